/*
 * Emits one shared mutableResult object; mutateResult changes it in place for each value from
 * wrap, and the observer then receives that same instance.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class EmitterMutableMapExtensionsKt22<in T, R>(
    private val wrap: Emitter<T>,
    val mutableResult: R,
    val mutateResult: R.(T) -> Unit
) : Emitter<R> {

    /**
     * Wraps the observer for wrap and returns wrap's Detacher.
     */
    override fun attach(observer: (R) -> Unit): Detacher =
        wrap.attach(EmitterMutableMapExtensionsKt22Observer(observer, this))

}
