/*
 * Recomputes sweep gradient placement from the bounds of each emitted canvas shape, writing into
 * one reused SweepGradientInfo rather than creating a new one for each emission.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep.placement.SweepPlacement
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MutableSweepGradientEmitter(
    private val emitter: Emitter<CanvasShape>,
    private val mutableResult: SweepGradientInfo,
    private val placement: SweepPlacement,
) : Emitter<SweepGradientInfo> {

    override fun observe(observer: (SweepGradientInfo) -> Unit): Detacher =
        emitter
            .observe { value ->
                placement.calculate(
                    bounds = value.bounds,
                    result = mutableResult
                )
                // Every observer gets the same mutableResult instance, so a value kept after this
                // call is overwritten by the next shape emission.
                observer(mutableResult)
            }

}
