// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.weak

import java.lang.ref.WeakReference

/**
 * Holds items weakly; [forEach] visits those still alive.
 */
class WeaksContainer<T : Any> {

    private val items = ArrayList<WeakReference<T>>()

    fun add(item: T): Boolean = synchronized(items) {
        items.removeAll { it.get() == null }
        if (items.any { it.get() === item }) false else items.add(WeakReference(item))
    }

    fun forEach(action: (T) -> Unit) {
        val alive = synchronized(items) { items.mapNotNull { it.get() } }
        alive.forEach(action)
    }

}
