// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.value.always.actual

import org.melvovio.emitter.observing.value.always.AlwaysEmitter
import kotlin.reflect.KProperty

/**
 * Holds the current value; [updateIfChanged] stores and pushes a different one.
 */
open class ActualEmitter<T>(initialValue: T) : AlwaysEmitter<T>() {

    @Volatile
    private var current: T = initialValue

    override val value: T
        get() = current

    protected fun store(newValue: T) {
        current = newValue
    }

    fun updateIfChanged(newValue: T): Boolean {
        synchronized(this) {
            if (current == newValue) return false
            current = newValue
        }
        onChanged()
        return true
    }

}

class ActualEmitterSimple<T>(initialValue: T) : ActualEmitter<T>(initialValue) {

    val currentValue: T
        get() = value

    /**
     * Stores and pushes [newValue], equal or not.
     */
    fun updateValue(newValue: T) {
        store(newValue)
        onChanged()
    }

    fun updateValueIfChanged(newValue: T): Boolean = updateIfChanged(newValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = updateValue(value)

}
