/*
 * Maps each upstream value through result.get, supplying a lambda that calls valueToResult on the
 * value, and passes what get returns to the observer.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class ValueToResultEmitter(
    private val emitter: Emitter<Any?>,
    private val result: LateinitSync<Any?>,
    private val valueToResult: (Any?) -> Any?,
) : Emitter<Any?> {
    override fun observe(
        observer: (Any?) -> Unit,
    ): Detacher {
        // Unsubscribing uses the Detacher from the upstream emitter.
        return emitter.observe { value ->
            observer(
                result.get {
                    valueToResult(value)
                }
            )
        }
    }
}
