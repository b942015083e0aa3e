/*
 * Forwards each upstream value to the observer as what result.get yields, given a lambda that
 * applies valueToResult to the value; the upstream Detacher is returned as is.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class MapMutableSyncEmitter(
    private val emitter: Emitter<Any?>,
    private val result: LateinitSync<Any?>,
    private val valueToResult: (value: Any?) -> Any?,
) : Emitter<Any?> {

    override fun observe(
        observer: (result: Any?) -> Unit,
    ): Detacher {
        return emitter.observe { value ->
            observer(
                result.get {
                    valueToResult(value)
                }
            )
        }
    }
}
