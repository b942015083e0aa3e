/*
 * Relays upstream values by mutating one shared mutableResult with each value and then handing
 * that same object to the observer.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class MapMutableEmitterSecond(
    private val emitter: Emitter<Any?>,
    private val mutableResult: Any?,
    private val mutateResult: (Any?, Any?) -> Unit,
) : Emitter<Any?> {
    override fun observe(
        observer: (result: Any?) -> Unit,
    ): Detacher {
        return emitter.observe { value ->
            mutateResult(mutableResult, value)
            // Every observer receives the same instance, not a copy per value.
            observer(mutableResult)
        }
    }
}
