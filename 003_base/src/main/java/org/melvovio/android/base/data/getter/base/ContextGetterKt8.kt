package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Returns the cached value, computing and storing it on first use
internal fun cachedContextGetter8(
    lateinit: LateinitSync<Any?>,
    get: (Context) -> Any?
): (Context) -> Any? = { dependency: Context ->
    val sync = lateinit as MutablePossibleSync<Any?>
    sync.checkPossible(
        getOrSetUnwrapInitialized8,
        initializeCachedMonitored8(sync, get, dependency)
    )
}
