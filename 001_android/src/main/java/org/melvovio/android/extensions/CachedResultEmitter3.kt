/*
 * Adapts an Emitter of V into an Emitter of R, passing each value's conversion through the shared
 * `result` object.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class CachedResultEmitter3<V, R>(

    private val source: Emitter<V>,
    internal val result: CachedSyncronized<R>,
    internal val valueToResult: V.() -> R

) : Emitter<R> {

    /**
     * Each attached observer gets its own wrapper, but all wrappers share `result`, and the
     * source's Detacher is returned directly.
     */
    override fun attach(
        observer: (R) -> Unit
    ): Detacher = source.attach(
        CachedResultEmitter3Observer(observer = observer, owner = this)
    )

}
