/*
 * A deferred computation passed to result; calling it applies the parent's valueToResult to the
 * captured value and may return null.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt23ObserverLambda<T, R>(
        val value: T,
        val observer: EmitterMutableMapExtensionsKt23Observer<T, R>
) : () -> R? {

    override fun invoke(
    ): R? = observer.parent.valueToResult.invoke(value)


}
