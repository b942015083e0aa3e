package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutateMapEmitter<T, M>(
    private val wrapped: Emitter<T>,
    private val mutableResult: M,
    private val mutateResult: (M, T) -> Unit
) : Emitter<M> {

    override fun observe(observer: (M) -> Unit): Detacher = wrapped.observe { value ->
        // The observer reference is cleared after delivery, so later calls to onResult are ignored
        var observerLocal: ((M) -> Unit)? = observer
        val onResult: (M) -> Unit = { newResult -> observerLocal?.invoke(newResult) }
        // The single mutableResult is changed in place before each delivery, so an observer
        // holding an earlier reference also sees later mutations.
        mutateResult(mutableResult, value)
        onResult(mutableResult)
        observerLocal = null
    }

}
