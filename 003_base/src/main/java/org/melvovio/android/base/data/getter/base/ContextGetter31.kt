/*
 * Turns one LateinitSync into a Context getter; checkPossible either passes the held value through
 * or calls get, stores its possibly null result with set, and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal fun <T : Any?> ContextGetter31(
    lateinit: LateinitSync<T>,
    get: (Context) -> T
): (Context) -> T = { dependency: Context ->
    val sync: MutablePossibleSync<T> = lateinit
    sync.checkPossible(
        { it },
        { get(dependency).also(sync::set) }
    )
}
