/*
 * Returns its argument unchanged; ContextGetterKt40 passes one to checkPossible.
 */
package org.melvovio.android.base.data.getter.base

class ContextGetterKt40Identity<T> : (T) -> T {

    override fun invoke(some: T): T = some

}
