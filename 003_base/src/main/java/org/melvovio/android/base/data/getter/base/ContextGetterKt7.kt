package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Returns the cached value, computing and storing it on first use
internal fun cachedContextGetter7(
    lateinit: LateinitSync<Any?>,
    get: (Context) -> Any?
): (Context) -> Any? = { dependency: Context ->
    val sync = lateinit as MutablePossibleSync<Any?>
    sync.checkPossible(
        getOrSetUnwrapInitialized7,
        initializeCachedMonitored7(sync, get, dependency)
    )
}
