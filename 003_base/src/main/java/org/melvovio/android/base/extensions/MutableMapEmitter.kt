/*
 * Wraps an Emitter of T as an Emitter of M built around one mutable instance, which each incoming
 * value mutates before it is passed on.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutableMapEmitter<T, M>(
    private val wrapped: Emitter<T>,
    private val mutableResult: M,
    private val mutateResult: (M, T) -> Unit
) : Emitter<M> {

    override fun observe(observer: (M) -> Unit): Detacher = wrapped.observe { value ->
        mutateResult(mutableResult, value)
        observer(mutableResult)
    }

}
