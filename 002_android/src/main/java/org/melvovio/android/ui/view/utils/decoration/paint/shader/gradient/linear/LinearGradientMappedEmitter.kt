/*
 * Turns a stream of LinearGradientInfo values into a stream of LinearGradient shaders: each info
 * emitted by source goes through the index operator of cache, and the resulting gradient is handed
 * to the subscriber.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import android.graphics.LinearGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class LinearGradientMappedEmitter(
    val source: Emitter<LinearGradientInfo>,
    val cache: LinearGradientCache
) : Emitter<LinearGradient> {

    /**
     * Each call subscribes once to source and returns the Detacher of source unchanged, so
     * detaching it ends this mapping too.
     */
    override fun observe(
        observer: (LinearGradient) -> Unit
    ): Detacher = source.observe(
        LinearGradientMappedObserver(
            observer = observer,
            outer = this
        )
    )

}
