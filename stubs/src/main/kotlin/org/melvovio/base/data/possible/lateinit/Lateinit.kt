// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.possible.lateinit

import org.melvovio.base.data.possible.PossibleSyncHolder
import org.melvovio.base.data.possible.get
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.base.utils.safe.unsafe

/**
 * A value that is set later.
 */
interface Lateinit<out T> {

    companion object

}

open class LateinitSync<T>(safeContext: SafeContext = SafeContext.syncronized()) :
    PossibleSyncHolder<T>(safeContext), Lateinit<T> {

    fun getOrInit(init: () -> T): T = get(init)

}

fun <T> Lateinit.Companion.sync(safeContext: SafeContext): LateinitSync<T> = LateinitSync(safeContext)

fun <T> Lateinit.Companion.unsafe(): LateinitSync<T> = LateinitSync(SafeContext.unsafe)
