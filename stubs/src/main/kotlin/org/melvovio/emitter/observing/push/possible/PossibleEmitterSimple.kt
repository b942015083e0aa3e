// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.push.possible

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.ObservingEmitter
import org.melvovio.emitter.switchLatest

/**
 * Gives its value, once [set], to each new observer and pushes each later one.
 */
class PossibleEmitterSimple<T> : ObservingEmitter<T>() {

    private var content: Any? = null
    private var isSet = false

    fun set(value: T) {
        synchronized(this) { content = value; isSet = true }
        call(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onObserved(observer: (T) -> Unit) {
        val (set, value) = synchronized(this) { isSet to content }
        if (set) observer(value as T)
    }

}

fun <T> Emitter<Emitter<T>>.collapse(): Emitter<T> = switchLatest(this)
