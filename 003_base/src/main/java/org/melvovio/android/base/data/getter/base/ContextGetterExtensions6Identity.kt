/*
 * Returns its argument unchanged; ContextGetterExtensions6 passes it to checkPossible.
 */
package org.melvovio.android.base.data.getter.base

internal class ContextGetterExtensions6Identity<T> : (T) -> T {

    override fun invoke(value: T): T = value
}
