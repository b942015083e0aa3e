/*
 * Turns one shared LateinitSync into a Context getter whose checkPossible call either passes the
 * held value through or computes one from the context.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal fun <T : Any?> ContextGetter36(
    lateinit: LateinitSync<T>,
    get: (Context) -> T
): (Context) -> T = { dependency: Context ->
    val sync: MutablePossibleSync<T> = lateinit
    sync.checkPossible(
        { it },
        {
            // Same result as also(sync::set): get's value, possibly null, is handed to set first,
            // then returned.
            val value = get(dependency)
            sync.set(value)
            value
        }
    )
}
