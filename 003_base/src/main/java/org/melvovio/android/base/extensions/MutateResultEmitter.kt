/*
 * Emits one shared result object for every source value, after running mutateResult on it with
 * that value as the argument.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.mutateResult(
    mutableResult: R,
    mutateResult: R.(
        result: T,
    ) -> Unit,
): Emitter<R> = MutateResultEmitter(
    source = this,
    mutableResult = mutableResult,
    mutateResult = mutateResult,
)

private class MutateResultEmitter<T, R>(
    private val source: Emitter<T>,
    private val mutableResult: R,
    private val mutateResult: R.(
        result: T,
    ) -> Unit,
) : Emitter<R> {

    // Each observer receives the same instance, so a later value can change it again after the
    // callback returns.
    override fun observe(
        observer: (R) -> Unit
    ): Detacher = source.observe { value: T ->
        mutableResult
            .apply { mutateResult(value) }
            .also(observer)
    }

}
