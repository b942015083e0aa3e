/*
 * Converts a stream of CanvasShape values into RadialGradientInfo values. For each shape from
 * source, placement computes the radial gradient from the bounds of the shape into the one
 * mutableResult instance, which is then emitted.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.placement.RadialPlacement
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * mutableResult is shared by all emissions and all subscribers, so observers receive the same
 * object overwritten on each shape and must consume it before the next shape arrives.
 */
internal class RadialGradientMutableEmitter(
    val source: Emitter<CanvasShape>,
    val mutableResult: RadialGradientInfo,
    val placement: RadialPlacement
) : Emitter<RadialGradientInfo> {

    override fun observe(
        observer: (RadialGradientInfo) -> Unit
    ): Detacher = source.observe(
        observer = RadialGradientMutableObserver(
            observer = observer,
            outer = this
        )
    )

}
