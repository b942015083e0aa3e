// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.cache

/**
 * Stores values under fresh keys from [keyProvider], at most [maxCapacity] at once.
 */
class AutoKeyCache<K, V>(private val keyProvider: () -> K, private val maxCapacity: Int) {

    private val values = HashMap<K, V>()

    /**
     * The key [value] is stored under, or null when full.
     */
    fun put(value: V): K? = synchronized(values) {
        if (values.size >= maxCapacity) return null
        var key = keyProvider()
        while (values.containsKey(key)) key = keyProvider()
        values[key] = value
        key
    }

    fun remove(key: K): V? = synchronized(values) { values.remove(key) }

}
