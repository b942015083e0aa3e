/*
 * Like mapMutable, each value mutates the single mutableResult through apply, and that same
 * instance is emitted downstream.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.mutateResultApplyAlt(
    mutableResult: R,
    mutateResult: @ExtensionFunctionType R.(
        result: T,
    ) -> Unit,
): Emitter<R> = this
    .map { value: T ->
        mutableResult
            .apply { mutateResult(value) }
    }
