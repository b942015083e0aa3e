package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Observers always receive one shared mutableResult object, changed in place by mutateResult for
 * each value.
 */
class MutateResultEmitterCopy(
    private val emitter: Emitter<Any?>,
    private val mutableResult: Any?,
    private val mutateResult: (Any?, Any?) -> Unit,
) : Emitter<Any?> {
    override fun observe(
        observer: (result: Any?) -> Unit,
    ): Detacher {
        return emitter.observe { value ->
            // The observer is only reachable while the current value is being delivered
            var observerLocal: ((result: Any?) -> Unit)? = observer
            val onResult: (result: Any?) -> Unit = {
                observerLocal?.invoke(it)
            }
            // Applying the value before delivery keeps observers from seeing the previous state.
            mutateResult(mutableResult, value)
            onResult(mutableResult)
            observerLocal = null
        }
    }
}
