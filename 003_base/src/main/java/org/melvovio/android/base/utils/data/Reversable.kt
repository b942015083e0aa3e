/*
 * Contract for values that can produce their reversed counterpart of type T.
 */
package org.melvovio.android.base.utils.data

interface Reversable<T> {

    fun reverse(): T

}
