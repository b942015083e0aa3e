/*
 * Identity function for any type T: returns value unchanged.
 */
package org.melvovio.android.base.data.getter.tone

internal class MapGreenFloatInlinedDefault<T> : (T) -> T {

    override fun invoke(value: T): T = value

}
