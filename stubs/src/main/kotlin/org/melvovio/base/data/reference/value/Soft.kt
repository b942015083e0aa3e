// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.reference.value

import java.lang.ref.SoftReference

/**
 * Holds a value softly: [value] is null once it has been collected.
 */
class Soft<T>(value: T) {

    private val reference = SoftReference(value)

    val value: T?
        get() = reference.get()

}

fun <T> T.toSoft(): Soft<T> = Soft(this)
