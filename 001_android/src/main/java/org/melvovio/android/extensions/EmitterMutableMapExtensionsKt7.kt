/*
 * Folds each source value into one caller-supplied object through mutateResult, then emits that
 * same object to the observer.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Mutates [mutableResult] with every value and emits the same instance.
 */
fun <Value, MutableResult> Emitter<Value>.mapMutable(
    mutableResult: MutableResult,
    mutateResult: (MutableResult, Value) -> Unit,
): Emitter<MutableResult> = object : Emitter<MutableResult> {
    // Every attach subscribes to the source again, yet all observers share the single
    // mutableResult.
    override fun attach(observer: (MutableResult) -> Unit): Detacher =
        this@mapMutable.attach { value ->
            mutateResult(
                mutableResult,
                value,
            )
            // No snapshot is made, so a kept reference changes with later values.
            observer(mutableResult)
        }
}
