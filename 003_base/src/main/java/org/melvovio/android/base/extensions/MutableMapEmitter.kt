package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutableMapEmitter<T, M>(
    private val wrapped: Emitter<T>,
    private val mutableResult: M,
    private val mutateResult: (M, T) -> Unit
) : Emitter<M> {

    override fun observe(observer: (M) -> Unit): Detacher = wrapped.observe { value ->
        // The observer reference is cleared after delivery, so later calls to onResult are ignored
        var observerLocal: ((M) -> Unit)? = observer
        val onResult: (M) -> Unit = { newResult -> observerLocal?.invoke(newResult) }
        // Every emission mutates and delivers the same mutableResult instance, so observers
        // receive one shared object rather than a fresh value.
        mutateResult(mutableResult, value)
        onResult(mutableResult)
        observerLocal = null
    }

}
