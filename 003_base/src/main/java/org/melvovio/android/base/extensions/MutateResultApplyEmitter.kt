/*
 * Emits one shared result object for each source value, after mutateResult has updated it in place
 * with that value.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.mapMutable(
    mutableResult: R,
    mutateResult: @ExtensionFunctionType R.(
        result: T,
    ) -> Unit,
): Emitter<R> = this
    .map { value ->
        mutableResult
            .apply { mutateResult(value) }
    }
