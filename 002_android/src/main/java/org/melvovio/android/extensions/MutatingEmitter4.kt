/*
 * Maps a source emitter onto one shared result object: each source value is applied to it in
 * place, and then that same object is emitted.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutatingEmitter4<T, R>(
    private val source: Emitter<T>,
    private val mutableResult: R,
    private val mutateResult: (R, T) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): Detacher {
        // Every observe call reuses the same mutableResult instance, and the source's Detacher is
        // returned unchanged.
        return source.observe { value ->
            observer(
                mutableResult.apply { mutateResult(this, value) }
            )
        }
    }


}
