/*
 * Maps a stream of RadialGradientInfo values to RadialGradient shaders: every info from source is
 * passed through the index operator of cache, and the gradient it yields goes to the subscriber.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.RadialGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class RadialGradientMappedEmitter(
    val source: Emitter<RadialGradientInfo>,
    val cache: RadialGradientCache
) : Emitter<RadialGradient> {

    /**
     * Subscribes to source once per call and hands back the Detacher of source as is, so detaching
     * it also ends this mapping.
     */
    override fun observe(
        observer: (RadialGradient) -> Unit,
    ): Detacher = source.observe(
        RadialGradientMappedObserver(
            observer = observer,
            outer = this
        )
    )

}
