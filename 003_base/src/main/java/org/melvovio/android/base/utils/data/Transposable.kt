/*
 * Contract for values that can produce their transposed counterpart of type T.
 */
package org.melvovio.android.base.utils.data

interface Transposable<T> {

    fun transpose(): T

}
