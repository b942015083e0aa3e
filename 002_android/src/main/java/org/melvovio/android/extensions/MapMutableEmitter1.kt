/*
 * Wraps another emitter and, for each observer, subscribes a MapMutableObserver1 that mutates the
 * shared mutableResult with every source value.
 */
package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MapMutableEmitter1<I, O>(
   val wrapped: Emitter<I>,
   val mutableResult: O,
   val mutateResult: (O, I) -> Unit
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): Detacher =
       wrapped.observe(MapMutableObserver1(observer, this))

}
