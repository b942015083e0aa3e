/*
 * Exposes a source emitter as an Emitter<R>. Each source value is mapped by valueToResult inside
 * result.get, and that call's return value is what the observer receives.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class ValueResultEmitter6<T, R>(
    private val source: Emitter<T>,
    private val result: LateinitSync<R>,
    private val valueToResult: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (value: R) -> Unit): Detacher {
        // The returned Detacher belongs to the source subscription made here.
        return source.observe { value ->
            observer(
                result.get {
                    valueToResult(value)
                }
            )
        }
    }
}
