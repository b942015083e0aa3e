/*
 * For each value, passes result a lambda built from the value and forwards result's return value,
 * null included, to the observer.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt19Observer<T>(
    private val observer: (T?) -> Unit,
    val parent: EmitterMutableMapExtensionsKt19<T>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(parent.result.invoke(EmitterMutableMapExtensionsKt19ObserverLambda(value, this)))
}
