package org.melvovio.android.base.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Mutates the one mutableResult with every value of wrapped and delivers that same instance.
 */
internal class MutableMapEmitter4<InGround, OutGround>(
    private val wrapped: Emitter<InGround>,
    val mutableResult: OutGround,
    val mutateResult: (OutGround, InGround) -> Unit,
) : Emitter<OutGround> {

    override fun observe(observer: (OutGround) -> Unit): Detacher =
        wrapped.observe(MutableMapEmitter4Observer(observer, this))

}
