/*
 * Maps an Emitter<T> into an Emitter<T?>; each value from wrap goes through result and
 * valueToResult, which may produce null.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class EmitterMutableMapExtensionsKt19<T>(
    private val wrap: Emitter<T>,
    val result: CachedSyncronized<T?>,
    val valueToResult: (T) -> T?
) : Emitter<T?> {

    /**
     * Wraps the observer for wrap and returns wrap's Detacher as is.
     */
    override fun attach(observer: (T?) -> Unit): Detacher =
        wrap.attach(EmitterMutableMapExtensionsKt19Observer<T>(observer, this))

}
