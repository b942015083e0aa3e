/*
 * Wraps an emitter so that each input is handed to result.get inside a valueToResult lambda, and
 * the value get returns is sent to the observer.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

public class EmitterMutableMapExtensionsKt18<ArgumentType, OutputType>(
    @JvmField public val emitter: Emitter<ArgumentType>,
    @JvmField public val result: LateinitSync<OutputType>,
    @JvmField public val valueToResult: (argument: ArgumentType) -> OutputType,
) : Emitter<OutputType> {
    /**
     * No separate subscription exists here, so the wrapped emitter's Detacher is returned
     * unchanged.
     */
    override fun observe(
        observer: (result: OutputType) -> Unit
    ): Detacher = emitter.observe { input: ArgumentType ->
        observer(result.get { valueToResult(input) })
    }
}
