// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.combineLatest
import org.melvovio.emitter.observing.ObservingEmitter
import org.melvovio.emitter.switchLatest

/**
 * Gets its value late: once [set], gives it to each new observer and pushes each later one.
 */
abstract class LateinitEmitter<T> : ObservingEmitter<T>() {

    private var content: Any? = null
    private var isSet = false

    protected fun set(value: T) {
        synchronized(this) { content = value; isSet = true }
        call(value)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun checkContains(action: (T) -> Unit, ifNotContains: () -> Unit) {
        val (set, value) = synchronized(this) { isSet to content }
        if (set) action(value as T) else ifNotContains()
    }

    override fun onObserved(observer: (T) -> Unit) = checkContains(action = observer, ifNotContains = {})

}

@Suppress("UNCHECKED_CAST")
fun <A, B, R> Emitter.Companion.combine(first: Emitter<A>, second: Emitter<B>, combinator: (A, B) -> R): Emitter<R> =
    combineLatest(listOf(first, second)) { combinator(it[0] as A, it[1] as B) }

fun <A, B, R> Emitter<out A>.combineWith(other: Emitter<B>, combinator: (A, B) -> R): Emitter<R> =
    Emitter.combine(this, other, combinator)

fun <T> Emitter<Emitter<T>>.collapse(): Emitter<T> = switchLatest(this)
