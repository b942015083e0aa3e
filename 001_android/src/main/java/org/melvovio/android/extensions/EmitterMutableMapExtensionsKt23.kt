/*
 * Maps an Emitter<T> into an Emitter<R?>; each value from wrap passes through result and a
 * valueToResult that may yield null.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class EmitterMutableMapExtensionsKt23<T, R>(
    private val wrap: Emitter<T>,
    val result: CachedSyncronized<R?>,
    val valueToResult: (T) -> R?
) : Emitter<R?> {

    /**
     * Wraps the observer for wrap and returns wrap's Detacher unchanged.
     */
    override fun attach(observer: (R?) -> Unit): Detacher =
        wrap.attach(EmitterMutableMapExtensionsKt23Observer(observer, this))

}
