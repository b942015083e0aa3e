// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data

/**
 * A box around a value that can be replaced.
 */
class Mutable<T>(var mutable: T)

/**
 * Creates its value lazily with [factory]; after [reset] the next read creates it anew.
 */
class Resetable<T>(private val factory: () -> T) {

    private var created: Any? = UNSET

    val resetable: T
        @Suppress("UNCHECKED_CAST")
        get() = synchronized(this) {
            if (created === UNSET) created = factory()
            created as T
        }

    fun reset() = synchronized(this) { created = UNSET }

    private object UNSET

}
