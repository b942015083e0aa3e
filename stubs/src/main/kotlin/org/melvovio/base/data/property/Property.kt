// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.property

/**
 * A value read from and written to somewhere.
 */
interface Property<T> {

    fun read(): T

    fun write(value: T)

}

/**
 * Reads once, keeps the value in memory and writes through.
 */
fun <T> Property<T>.cache(): Property<T> {
    val source = this
    return object : Property<T> {
        private val value by lazy { arrayOf<Any?>(source.read()) }
        @Suppress("UNCHECKED_CAST")
        override fun read(): T = synchronized(this) { value[0] as T }
        override fun write(value: T) = synchronized(this) { source.write(value); this.value[0] = value }
    }
}
