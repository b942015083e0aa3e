/*
 * Emits, for each source value, the R that result.get yields when it is given a lambda that
 * converts the value with valueToResult.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.valueToResultDelayed(
    result: LateinitSync<R>,
    valueToResult: T.() -> R,
): Emitter<R> = ValueToResultDelayedEmitter(
    source = this,
    result = result,
    valueToResult = valueToResult,
)

private class ValueToResultDelayedEmitter<T, R>(
    private val source: Emitter<T>,
    private val result: LateinitSync<R>,
    private val valueToResult: T.() -> R,
) : Emitter<R> {

    // The LateinitSync is one field shared by all observers of this emitter, so every observer
    // consults the same holder.
    override fun observe(
        observer: (R) -> Unit
    ): Detacher = source.observe { value: T ->
        observer(result.get { value.valueToResult() })
    }

}
