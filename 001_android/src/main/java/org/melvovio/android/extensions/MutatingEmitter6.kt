/*
 * Turns each source value into an in-place update of one R object, then emits that object.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class MutatingEmitter6<V, R>(

    private val source: Emitter<V>,
    internal val mutableResult: R,
    internal val mutateResult: R.(V) -> Unit

) : Emitter<R> {

    /**
     * All observers share `mutableResult`, so a held reference also reflects later mutations.
     */
    override fun attach(
        observer: (R) -> Unit
    ): Detacher = source.attach(
        MutatingEmitter6Observer(observer = observer, owner = this)
    )

}
