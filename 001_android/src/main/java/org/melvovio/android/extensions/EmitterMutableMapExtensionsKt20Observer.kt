/*
 * For each value, passes result a lambda that computes valueToResult(value) and emits whatever
 * result returns to the observer.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt20Observer<T, R>(
    private val observer: (R) -> Unit,
    val parent: EmitterMutableMapExtensionsKt20<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(parent.result.invoke(EmitterMutableMapExtensionsKt20ObserverLambda(value, this)))
}
