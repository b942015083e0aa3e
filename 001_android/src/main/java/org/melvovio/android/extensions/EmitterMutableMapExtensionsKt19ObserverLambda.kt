/*
 * A deferred computation passed to result; calling it runs the parent's valueToResult on the
 * captured value and may return null.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt19ObserverLambda<T>(
        val value: T,
        val observer: EmitterMutableMapExtensionsKt19Observer<T>
) : () -> T? {

    override fun invoke(
    ): T? = observer.parent.valueToResult.invoke(value)


}
