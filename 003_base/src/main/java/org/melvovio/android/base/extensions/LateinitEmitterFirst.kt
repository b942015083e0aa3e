/*
 * Wraps another emitter so that, for each upstream value, observers receive what result.get
 * returns when given a deferred valueToResult mapping of that value.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class LateinitEmitterFirst(
    private val wrapped: Emitter<Any?>,
    val result: LateinitSync<Any?>,
    val valueToResult: (Any?) -> Any?
) : Emitter<Any?> {
    /**
     * Each subscription gets its own wrapping observer that points back to this emitter's result
     * and mapping.
     */
    override fun observe(observer: (Any?) -> Unit): Detacher =
        wrapped.observe(observer = LateinitObserverFirst(observer = observer, owner = this))
}
