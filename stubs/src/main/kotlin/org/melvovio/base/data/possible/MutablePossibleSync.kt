// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.possible

import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized

/**
 * May hold a value; checks run under the holder's [SafeContext].
 */
interface PossibleSync<out T> {

    fun <R> checkPossible(ifPossible: (T) -> R, ifNotPossible: () -> R): R

}

interface MutablePossibleSync<T> : PossibleSync<T> {

    fun set(value: T)

}

/**
 * A holder that may be set many times.
 */
open class PossibleSyncHolder<T>(private val safeContext: SafeContext = SafeContext.syncronized()) : MutablePossibleSync<T> {

    private var content: Any? = null
    private var isSet = false

    @Suppress("UNCHECKED_CAST")
    override fun <R> checkPossible(ifPossible: (T) -> R, ifNotPossible: () -> R): R =
        safeContext.safe { if (isSet) ifPossible(content as T) else ifNotPossible() }

    override fun set(value: T) = safeContext.safe {
        content = value
        isSet = true
    }

}

/**
 * The value, created by [init] and set the first time.
 */
fun <T> MutablePossibleSync<T>.get(init: () -> T): T =
    checkPossible(ifPossible = { it }, ifNotPossible = { init().also(::set) })
