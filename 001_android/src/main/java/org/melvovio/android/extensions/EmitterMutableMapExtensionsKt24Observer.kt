/*
 * Observer for the in-place mutation emitter; for each value it mutates the parent's shared
 * mutableResult, then emits that same instance.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt24Observer<in T, R>(
    private val observer: (R) -> Unit,
    private val parent: EmitterMutableMapExtensionsKt22<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(
        parent.mutableResult.apply {
            // The mutation runs inside apply, so the observer receives the object only after this
            // value has been applied.
            parent.mutateResult(this, value)
        }
    )
}
