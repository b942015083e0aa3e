// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.notifier

import org.melvovio.emitter.observing.ObservingEmitter

/**
 * Pushes Unit to its observers on [notifyObservers]; gives nothing on observe.
 */
abstract class Notifier : ObservingEmitter<Unit>() {

    protected fun notifyObservers() = call(Unit)

}

class NotifierSimple : Notifier() {

    fun notice() = notifyObservers()

}
