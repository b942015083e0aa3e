// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty0

fun <T> KProperty0<T>.getAsDelegate(): ReadOnlyProperty<Any?, T> = asDelegate

fun <T> KMutableProperty0<T>.getAsDelegate(): ReadWriteProperty<Any?, T> = asDelegate
