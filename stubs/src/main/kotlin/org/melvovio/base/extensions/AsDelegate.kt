// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Reads the given property.
 */
val <T> KProperty0<T>.asDelegate: ReadOnlyProperty<Any?, T>
    get() = ReadOnlyProperty { _, _ -> get() }

/**
 * Reads and writes the given property.
 */
val <T> KMutableProperty0<T>.asDelegate: ReadWriteProperty<Any?, T>
    get() = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
    }
