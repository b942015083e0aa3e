// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.launch as launchCoroutine

fun <T> me(value: T): T = value

fun <T> it(value: T): T = value

fun <T : Any> T?.sureNotNull(): T = this ?: throw NullPointerException("Value is null")

/**
 * Sets the property only when [value] differs; true when it was set.
 */
infix fun <T> KMutableProperty0<T>.setUnique(value: T): Boolean {
    if (get() == value) return false
    set(value)
    return true
}

fun <T : Comparable<T>> T.takeIfLargeThan(other: T): T? = takeIf { it > other }

fun CoroutineContext.launch(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(this).launchCoroutine(block = block)
