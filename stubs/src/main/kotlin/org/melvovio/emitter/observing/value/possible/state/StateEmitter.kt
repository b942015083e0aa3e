// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.ObservingEmitter
import org.melvovio.emitter.switchLatest

/**
 * May hold a value: setting a non-null one pushes it; a new observer gets it when there is one.
 */
abstract class StateEmitter<T> : ObservingEmitter<T>() {

    @Volatile
    var value: T? = null
        protected set(value) {
            field = value
            if (value != null) call(value)
        }

    protected fun clear() {
        value = null
    }

    override fun onObserved(observer: (T) -> Unit) {
        value?.let(observer)
    }

}

/**
 * Merges [emitters]: while observed, each value of any of them becomes this one's value.
 */
class FunnelEmitter<T>(private val emitters: List<Emitter<out T>>) : StateEmitter<T>() {

    private var detachers: List<Detacher> = emptyList()

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        detachers = emitters.map { emitter -> emitter.observe { value = it } }
    }

    override fun afterLastDetached() {
        detachers.forEach { it() }
        detachers = emptyList()
        super.afterLastDetached()
    }

}

/**
 * Observes the latest emitter that this one gives.
 */
fun <T> Emitter<Emitter<T>>.collapse(): Emitter<T> = switchLatest(this)
