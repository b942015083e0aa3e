/*
 * For each incoming value, passes result a lambda that computes valueToResult(value) and forwards
 * result's return value to the observer.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt18Observer<T>(
    private val observer: (T) -> Unit,
    val parent: EmitterMutableMapExtensionsKt18<T>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(parent.result.invoke(EmitterMutableMapExtensionsKt18ObserverLambda(value, this)))
}
