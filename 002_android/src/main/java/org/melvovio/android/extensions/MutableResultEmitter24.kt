package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Updates the same result instance with each value and emits it
fun <V : Any, R : Any> MutableResultEmitter24(
    emitter: Emitter<V>,
    mutableResult: R,
    mutateResult: (R, V) -> Unit,
): Emitter<R> = object : Emitter<R> {
    // Mutation runs before the observer, so it already sees the current value applied.
    override fun observe(observer: (R) -> Unit): Detacher =
        emitter.observe { value ->
            mutateResult(mutableResult, value)
            observer(mutableResult)
        }
}
