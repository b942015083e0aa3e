/*
 * A deferred computation passed to result; calling it runs the parent's valueToResult on the
 * captured value.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt21ObserverLambda<T>(
        val value: T,
        val observer: EmitterMutableMapExtensionsKt21Observer<T>
) : () -> T {

    override fun invoke(
    ): T = observer.parent.valueToResult.invoke(value)


}
