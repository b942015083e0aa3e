/*
 * For every source value, asks result.get for a result, with valueToResult applied to that value
 * as the block, and forwards the answer.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import kotlin.jvm.internal.Ref

internal class LateinitSyncEmitterObserver<M : Any, R>(
    private val observer: (R) -> Unit,
    private val emitter: LateinitSyncEmitter<M, R>,
) : (M) -> Unit {

    override fun invoke(value: M) {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (R) -> Unit = LateinitSyncEmitterResultCallback(observerLocal)
        // This runs before the reference is nulled, so each source value produces at most one
        // forward to the observer.
        onResult(
            emitter.result.get {
                emitter.valueToResult(value)
            }
        )
        // Detach the observer so the callback cannot forward later results
        observerLocal.element = null
    }

}
