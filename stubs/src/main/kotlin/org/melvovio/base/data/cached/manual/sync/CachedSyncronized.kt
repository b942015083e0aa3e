// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.cached.manual.sync

/**
 * Computes its value once, on the first call, and then returns it.
 */
class CachedSyncronized<T> {

    private var value: Any? = null
    private var exists = false

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(compute: () -> T): T = synchronized(this) {
        if (!exists) { value = compute(); exists = true }
        value as T
    }

    fun get(compute: () -> T): T = invoke(compute)

    val cachedValueExists: Boolean
        get() = synchronized(this) { exists }

    @Suppress("UNCHECKED_CAST")
    val cachedValue: T?
        get() = synchronized(this) { value as T? }

}

fun <T> cached(): CachedSyncronized<T> = CachedSyncronized()
