// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.utils

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Collects detachers; [detach] calls and forgets them all.
 */
class Detachers {

    private val detachers = ArrayList<Detacher>()

    fun add(detacher: Detacher) {
        synchronized(detachers) { detachers.add(detacher) }
    }

    fun detach() {
        val all = synchronized(detachers) { detachers.toList().also { detachers.clear() } }
        all.forEach { it() }
    }

}

fun <T> Emitter<T>.attach(detachers: Detachers, observer: (T) -> Unit) = detachers.add(attach(observer))
