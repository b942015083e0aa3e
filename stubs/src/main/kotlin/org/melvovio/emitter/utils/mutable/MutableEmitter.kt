// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.utils.mutable

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ContentEmitter

/**
 * Holds a value: [emitter] gives it to each new observer, [setValue] pushes a new one.
 */
class MutableEmitter<T>(initialValue: T) {

    private val content = ContentEmitter(initialValue)

    val emitter: Emitter<T>
        get() = content

    fun setValue(value: T) {
        content.value = value
    }

}
