package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * mutableResult is never replaced: each upstream value is written into it through mutateResult,
 * then that same reference is emitted.
 */
class MapMutableEmitter(
    private val emitter: Emitter<Any?>,
    private val mutableResult: Any?,
    private val mutateResult: (Any?, Any?) -> Unit,
) : Emitter<Any?> {
    override fun observe(
        observer: (result: Any?) -> Unit,
    ): Detacher {
        return emitter.observe { value ->
            // Must come before delivery, or the observer sees the previous value's state.
            mutateResult(mutableResult, value)
            observer(mutableResult)
        }
    }
}
