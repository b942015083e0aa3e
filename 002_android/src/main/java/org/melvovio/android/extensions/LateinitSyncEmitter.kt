/*
 * Wraps a source emitter of non-null values so that each observer receives results of type R,
 * routed through the result slot.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class LateinitSyncEmitter<M : Any, R>(
    val source: Emitter<M>,
    val result: LateinitSync<R>,
    val valueToResult: (M) -> R,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): Detacher {
        // The source's Detacher is returned unchanged.
        return source.observe(
            observer = LateinitSyncEmitterObserver(observer, this)
        )
    }

}
