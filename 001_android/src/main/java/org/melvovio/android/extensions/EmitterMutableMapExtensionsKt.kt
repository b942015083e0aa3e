/*
 * Deprecated helpers that map an emitter's values either by mutating one shared result object or
 * through a single cached holder created per call.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map

@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<out I>.mapMutable(
    mutableResult: O,
    noinline mutateResult: O.(I) -> Unit = {},
): Emitter<O> = map { value ->
    mutableResult.apply {
        // Every emission mutates and re-emits the same mutableResult instance, so earlier emitted
        // references see later changes.
        mutateResult(value)
    }
}

/**
 * The cached holder is created once here and shared by all values mapped through it.
 */
@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<out I>.mapMutable(
    noinline valueToResult: (I) -> O,
): Emitter<O> = cached<O>().let { result ->
    this.map { value ->
        result { valueToResult(value) }
    }
}
