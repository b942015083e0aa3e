/*
 * For each upstream value, it mutates the owner's shared result in place and then emits that same
 * object downstream.
 */
package org.melvovio.android.base.extensions

import kotlin.jvm.internal.Ref

class MutateObserverSecond(
    private val observer: (Any?) -> Unit,
    private val owner: MutateEmitterSecond
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (result: Any?) -> Unit = MutateCallbackSecond(observerLocal = observerLocal)
        // Mutation comes before emission, and every observer of the same emitter receives and
        // alters this one object.
        owner.mutateResult(owner.mutableResult, value)
        onResult(
            owner.mutableResult
        )
        // Drop the observer so the callback ignores any later calls
        observerLocal.element = null
    }
}
