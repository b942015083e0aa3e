// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.possible.box

import org.melvovio.base.data.possible.PossibleSyncHolder
import org.melvovio.base.utils.safe.SafeContext

/**
 * A value that may be set and replaced.
 */
interface Box<out T> {

    companion object

}

class BoxSync<T>(safeContext: SafeContext) : PossibleSyncHolder<T>(safeContext), Box<T> {

    fun <R> checkValueExists(ifExists: (T) -> R, ifNotExists: () -> R): R = checkPossible(ifExists, ifNotExists)

}

fun <T> Box.Companion.sync(safeContext: SafeContext): BoxSync<T> = BoxSync(safeContext)
