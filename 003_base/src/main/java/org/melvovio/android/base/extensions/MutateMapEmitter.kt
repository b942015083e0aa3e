/*
 * Each wrapped value mutates the single mutableResult, then that same instance reaches the
 * observer.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutateMapEmitter<T, M>(
    private val wrapped: Emitter<T>,
    private val mutableResult: M,
    private val mutateResult: (M, T) -> Unit
) : Emitter<M> {

    /**
     * Each observe registers separately, so two observers mean two mutations of the shared
     * instance per emission.
     */
    override fun observe(observer: (M) -> Unit): Detacher = wrapped.observe { value ->
        mutateResult(mutableResult, value)
        observer(mutableResult)
    }

}
