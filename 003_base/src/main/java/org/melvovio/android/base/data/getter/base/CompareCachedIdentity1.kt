/*
 * Returns its argument unchanged, as the mapper passed to checkPossible.
 */
package org.melvovio.android.base.data.getter.base

class CompareCachedIdentity1<T> : (T) -> T {
    override fun invoke(value: T): T = value
}
