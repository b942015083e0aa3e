/*
 * Wraps one LateinitSync as a Context getter; the context is used only in checkPossible's second
 * branch, where get's result, possibly null, is stored with set and returned.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal fun <T : Any?> ContextGetter35(
    lateinit: LateinitSync<T>,
    get: (Context) -> T
): (Context) -> T = { dependency: Context ->
    val sync: MutablePossibleSync<T> = lateinit
    sync.checkPossible(
        { it },
        { get(dependency).also(sync::set) }
    )
}
