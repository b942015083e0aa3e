/*
 * Mutates the shared result with each source value, then hands that same instance to the observer.
 */
package org.melvovio.android.extensions

import kotlin.jvm.internal.Ref

internal class MutateChainEmitterObserver<M : Any, R>(
    private val observer: (R) -> Unit,
    private val emitter: MutateChainEmitter<M, R>,
) : (M) -> Unit {

    override fun invoke(value: M) {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (R) -> Unit = MutateChainEmitterResultCallback(observerLocal)
        // Example: if the mutation appends to a list, values 1 and 2 both deliver the one list,
        // which ends as [1, 2].
        emitter.mutateResult(
            emitter.mutableResult,
            value,
        )
        onResult(emitter.mutableResult)
        // Detach the observer so the callback cannot forward later results
        observerLocal.element = null
    }

}
