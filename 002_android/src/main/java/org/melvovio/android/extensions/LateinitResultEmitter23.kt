/*
 * Wraps a value emitter so observers receive results from a shared LateinitSync holder instead of
 * the raw values.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Emits the lazily initialized result, computed from the first value that arrives
fun <V : Any, R : Any> LateinitResultEmitter23(
    emitter: Emitter<V>,
    result: LateinitSync<R>,
    valueToResult: (V) -> R,
): Emitter<R> = object : Emitter<R> {
    // Detaching through the returned upstream Detacher ends the forwarding. For each upstream
    // value the observer is called once, and valueToResult is passed to result.get.
    override fun observe(observer: (R) -> Unit): Detacher =
        emitter.observe { value ->
            observer(
                result.get { valueToResult(value) },
            )
        }
}
