/*
 * For each value from the wrapped emitter, hands result a lambda that computes
 * valueToResult(value), then emits whatever result returns.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt17Observer<T, R>(
    private val observer: (R) -> Unit,
    val parent: EmitterMutableMapExtensionsKt17<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(parent.result.invoke(EmitterMutableMapExtensionsKt17ObserverLambda(value, this)))
}
