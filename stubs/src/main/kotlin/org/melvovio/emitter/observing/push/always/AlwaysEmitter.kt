// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.push.always

import org.melvovio.emitter.observing.ObservingEmitter

/**
 * Always has a [value]: gives it to each new observer, pushes it again on [onChanged] or [call].
 */
abstract class AlwaysEmitter<T> : ObservingEmitter<T>() {

    abstract val value: T

    protected fun onChanged() = call(value)

    protected fun call() = call(value)

    override fun onObserved(observer: (T) -> Unit) = observer(value)

}
