/*
 * Builds a Context getter over one LateinitSync; T is non-null here, so checkPossible's second
 * branch only ever hands set a non-null value computed by get from the context.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal fun <T : Any> ContextGetter34(
    lateinit: LateinitSync<T>,
    get: (Context) -> T
): (Context) -> T = { dependency: Context ->
    val sync: MutablePossibleSync<T> = lateinit
    sync.checkPossible(
        { it },
        { get(dependency).also(sync::set) }
    )
}
