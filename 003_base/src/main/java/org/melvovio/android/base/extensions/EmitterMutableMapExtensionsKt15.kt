/*
 * Inputs from the wrapped emitter become in-place updates of one shared mutableResult object, and
 * the same instance reaches the observer after every update.
 */
package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

public class EmitterMutableMapExtensionsKt15<ArgumentType, OutputType>(
    @JvmField public val emitter: Emitter<ArgumentType>,
    @JvmField public val mutableResult: OutputType,
    @JvmField public val mutateResult: OutputType.(input: ArgumentType) -> Unit,
) : Emitter<OutputType> {
    override fun observe(
        observer: (result: OutputType) -> Unit
    ): Detacher = emitter.observe { input: ArgumentType ->
        val thisApply: OutputType = mutableResult
        mutateResult.invoke(thisApply, input)
        // An observer that keeps this reference will also see the mutations made for later inputs.
        observer(thisApply)
    }
}
