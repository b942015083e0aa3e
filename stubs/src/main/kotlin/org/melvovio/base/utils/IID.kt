// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.utils

import java.util.concurrent.atomic.AtomicLong

/**
 * An identifier, unique in the process.
 */
class IID private constructor(private val id: Long) {

    override fun toString(): String = "IID#$id"

    companion object {
        private val counter = AtomicLong()
        fun generate(): IID = IID(counter.incrementAndGet())
    }

}
