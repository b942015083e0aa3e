// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.utils.safe

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Runs blocks under its own rule: one at a time, or directly.
 */
interface SafeContext {

    fun <R> safe(block: () -> R): R

    companion object

}

/**
 * A new reentrant lock: blocks run one at a time.
 */
fun SafeContext.Companion.syncronized(): SafeContext = object : SafeContext {
    private val lock = ReentrantLock()
    override fun <R> safe(block: () -> R): R = lock.withLock(block)
}

fun SafeContext.Companion.synchronized_(): SafeContext = syncronized()

val SafeContext.Companion.unsafe: SafeContext
    get() = object : SafeContext {
        override fun <R> safe(block: () -> R): R = block()
    }
