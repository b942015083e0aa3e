/*
 * Mutates one shared mutableResult with each upstream value, then passes that object to the
 * observer, so observers never get a fresh copy per value.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class MutateResultEmitter(
    private val emitter: Emitter<Any?>,
    private val mutableResult: Any?,
    private val mutateResult: (Any?, Any?) -> Unit,
) : Emitter<Any?> {
    override fun observe(
        observer: (result: Any?) -> Unit,
    ): Detacher {
        return emitter.observe { value ->
            mutateResult(mutableResult, value)
            observer(mutableResult)
        }
    }
}
