/*
 * Maps an emitter of values to an emitter of results, handing each upstream value to the shared
 * LateinitSync holder rather than to observers.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Emits the lazily initialized result, computed from the first value that arrives
fun <V : Any, R : Any> LateinitResultEmitter20(
    emitter: Emitter<V>,
    result: LateinitSync<R>,
    valueToResult: (V) -> R,
): Emitter<R> = object : Emitter<R> {
    // The upstream Detacher is returned as is, so detaching stops the forwarding. Each upstream
    // value makes one observer call, with valueToResult given to result.get.
    override fun observe(observer: (R) -> Unit): Detacher =
        emitter.observe { value ->
            observer(
                result.get { valueToResult(value) },
            )
        }
}
