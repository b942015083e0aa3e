// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Keeps a list of observers and pushes [call]ed values to them.
 * [beforeFirstAttached] runs before the first observer is added, [afterLastDetached] after the last is removed.
 */
abstract class ObservingEmitter<T> : Emitter<T> {

    private class Entry<T>(val observer: (T) -> Unit) {
        @Volatile
        var active = true
    }

    private val entries = ArrayList<Entry<T>>()

    override fun observe(observer: (T) -> Unit): Detacher {
        val entry = Entry(observer)
        synchronized(entries) {
            if (entries.isEmpty()) beforeFirstAttached()
            entries.add(entry)
        }
        onObserved(observer)
        return {
            synchronized(entries) {
                if (entry.active) {
                    entry.active = false
                    entries.remove(entry)
                    if (entries.isEmpty()) afterLastDetached()
                }
            }
        }
    }

    protected open fun beforeFirstAttached() {}

    protected open fun afterLastDetached() {}

    /**
     * Called with each new observer once it is registered (replaying subclasses give it their value here).
     */
    protected open fun onObserved(observer: (T) -> Unit) {}

    protected fun call(value: T) {
        val snapshot = synchronized(entries) { entries.toList() }
        snapshot.forEach { if (it.active) it.observer(value) }
    }

}

open class ObservingEmitterSimple<T> : ObservingEmitter<T>() {

    fun callListeners(value: T) = call(value)

}

fun ObservingEmitterSimple<Unit>.callListeners() = callListeners(Unit)
