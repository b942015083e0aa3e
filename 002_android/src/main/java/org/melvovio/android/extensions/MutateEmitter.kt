/*
 * Emits a single mutable result that is changed in place for each source value; the mutation is an
 * extension on R.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutateEmitter<M : Any, R>(
    val source: Emitter<M>,
    val mutableResult: R,
    val mutateResult: R.(M) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): Detacher {
        return source.observe(
            observer = MutateEmitterObserver(observer, this)
        )
    }

}
