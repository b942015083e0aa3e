/*
 * Returns its argument unchanged, as the mapper passed to checkPossible.
 */
package org.melvovio.android.base.data.getter.base

class MapFull1Identity<T> : (T) -> T {
    override fun invoke(value: T): T = value
}
