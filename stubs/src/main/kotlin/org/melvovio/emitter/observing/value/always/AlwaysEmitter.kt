// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.value.always

import org.melvovio.emitter.observing.ObservingEmitter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Always has a [value]: gives it to each new observer, pushes it again on [onChanged].
 * Also serves as a read-only property delegate.
 */
abstract class AlwaysEmitter<T> : ObservingEmitter<T>(), ReadOnlyProperty<Any?, T> {

    abstract val value: T

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    protected fun onChanged() = call(value)

    override fun onObserved(observer: (T) -> Unit) = observer(value)

}
