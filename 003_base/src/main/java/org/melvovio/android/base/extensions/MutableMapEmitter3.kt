/*
 * Adapts an emitter of InGround into one of OutGround. Each value from wrapped goes through
 * sync.get, with a lambda applying valueToResult, and the result is forwarded to the subscriber.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutableMapEmitter3<out InGround, out OutGround>(
    private val wrapped: Emitter<InGround>,
    private val sync: LateinitSync<OutGround>,
    private val valueToResult: (InGround) -> OutGround,
) : Emitter<OutGround> {

    /**
     * The returned Detacher is wrapped's own, so detaching ends the forwarding.
     */
    override fun observe(observer: (OutGround) -> Unit): Detacher =
        wrapped.observe { outer ->
            val mutable = sync.get { valueToResult(outer) }
            observer(mutable)
        }
}
