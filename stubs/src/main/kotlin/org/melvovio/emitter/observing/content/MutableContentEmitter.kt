// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.content

import org.melvovio.emitter.observing.ObservingEmitter

/**
 * Holds a content, gives it to each new observer and pushes each [set] one.
 */
class MutableContentEmitter<T>(content: T) : ObservingEmitter<T>() {

    @Volatile
    private var content: T = content

    fun set(content: T) {
        this.content = content
        call(content)
    }

    override fun onObserved(observer: (T) -> Unit) = observer(content)

}
