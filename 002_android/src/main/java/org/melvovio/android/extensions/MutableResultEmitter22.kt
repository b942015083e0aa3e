package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Updates the same result instance with each value and emits it
fun <V : Any, R : Any> MutableResultEmitter22(
    emitter: Emitter<V>,
    mutableResult: R,
    mutateResult: (R, V) -> Unit,
): Emitter<R> = object : Emitter<R> {
    // Every subscription mutates the same shared instance, so two observers apply each value
    // twice.
    override fun observe(observer: (R) -> Unit): Detacher =
        emitter.observe { value ->
            mutateResult(mutableResult, value)
            observer(mutableResult)
        }
}
