/*
 * On each upstream value, calls mutateResult on the single mutableResult and then delivers that
 * same object, so a reference an observer keeps reflects later mutations.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class MutateResultEmitterCopy(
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
