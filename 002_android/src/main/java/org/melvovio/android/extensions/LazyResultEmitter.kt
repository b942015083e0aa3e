/*
 * Forwards each value of an upstream emitter to the observer as the result of result.get, passing
 * a lambda that applies valueToResult to that value.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class LazyResultEmitter(
    private val emitter: Emitter<Any?>,
    private val result: LateinitSync<Any?>,
    private val valueToResult: (Any?) -> Any?,
) : Emitter<Any?> {
    override fun observe(
        observer: (Any?) -> Unit,
    ): Detacher {
        // The upstream Detacher is returned as is, so detaching acts on the wrapped emitter.
        return emitter.observe { value ->
            observer(
                result.get {
                    valueToResult(value)
                }
            )
        }
    }
}
