/*
 * Makes a Context getter around one LateinitSync shared by every call; a value from get, null
 * allowed since T is nullable, goes to set before being returned.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal fun <T : Any?> ContextGetter32(
    lateinit: LateinitSync<T>,
    get: (Context) -> T
): (Context) -> T = { dependency: Context ->
    val sync: MutablePossibleSync<T> = lateinit
    sync.checkPossible(
        { it },
        { get(dependency).also(sync::set) }
    )
}
