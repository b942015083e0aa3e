/*
 * Computes a sweep gradient's center inside a bounds rectangle and writes it into the caller's
 * SweepGradientInfo. centerX comes from the horizontal edges and centerY from the vertical ones,
 * and both fractions default to 0.5.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientInfo
import org.melvovio.base.extensions.number.asPercentageInter

class SimpleSweepPlacement(
    private val xPercentage: Float = 0.5f,
    private val yPercentage: Float = 0.5f
) : SweepPlacement {

    override fun calculate(
        bounds: RectF,
        result: SweepGradientInfo
    ) {
        // The result is written into the passed object and nothing is returned.
        result.centerX = xPercentage.asPercentageInter(left = bounds.left, right = bounds.right)
        result.centerY = yPercentage.asPercentageInter(left = bounds.top, right = bounds.bottom)
    }

}
