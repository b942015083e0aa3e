/*
 * Maps each value from the wrapped emitter to R by calling get on the shared LateinitSync with a
 * conversion lambda, then forwards that result to the observer.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class LateinitMapEmitter<T, R>(
    private val wrapped: Emitter<T>,
    private val result: LateinitSync<R>,
    private val valueToResult: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): Detacher = wrapped.observe { value ->
        observer(result.get { valueToResult(value) })
    }

}
