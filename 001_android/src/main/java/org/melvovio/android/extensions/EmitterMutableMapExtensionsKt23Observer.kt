/*
 * For each value, passes result a lambda built from the value and forwards result's possibly null
 * return value to the observer.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt23Observer<T, R>(
    private val observer: (R?) -> Unit,
    val parent: EmitterMutableMapExtensionsKt23<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(parent.result.invoke(EmitterMutableMapExtensionsKt23ObserverLambda(value, this)))
}
