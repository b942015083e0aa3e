/*
 * Emits one shared mutableResult object; each value from wrap is applied to it through
 * mutateResult, and that same instance reaches the observer.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * mutableResult is created once per emitter, so every attached observer sees the same object.
 */
class EmitterMutableMapExtensionsKt2<in T, R>(
    private val wrap: Emitter<T>,
    val mutableResult: R,
    val mutateResult: R.(T) -> R
) : Emitter<R> {

    override fun attach(observer: (R) -> Unit): Detacher =
        wrap.attach(EmitterMutableMapExtensionsKt2Observer(observer, this))

}
