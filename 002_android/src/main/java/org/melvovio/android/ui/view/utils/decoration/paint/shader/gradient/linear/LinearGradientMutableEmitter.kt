/*
 * Turns a stream of CanvasShape values into LinearGradientInfo values. For each shape emitted by
 * source, placement computes the gradient from the bounds of the shape into the single
 * mutableResult instance, which is then emitted.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * mutableResult is reused for every emission and every subscriber, so observers receive the same
 * object overwritten each time and must read it before the next shape arrives.
 */
internal class LinearGradientMutableEmitter(
    val source: Emitter<CanvasShape>,
    val mutableResult: LinearGradientInfo,
    val placement: LinearPlacement
) : Emitter<LinearGradientInfo> {

    override fun observe(
        observer: (LinearGradientInfo) -> Unit
    ): Detacher = source.observe(
        observer = LinearGradientMutableObserver(
            observer = observer,
            outer = this
        )
    )

}
