/*
 * Wraps another emitter so each upstream value is folded into one shared mutable object, which is
 * then emitted to observers.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class MutateEmitterThird(
    private val wrapped: Emitter<Any?>,
    val mutableResult: Any,
    val mutateResult: (Any, Any?) -> Unit
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit): Detacher =
        wrapped.observe(observer = MutateObserverThird(observer = observer, owner = this))
}
