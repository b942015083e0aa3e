/*
 * Positions a radial gradient inside a rectangle. The center is placed at the configured fractions
 * along each axis via asPercentageInter. Each of the four corners is then measured from that
 * center to find the nearest and farthest corner distances. The radius is taken between those two
 * distances by minToMaxRadiusPercentage. Results are written into the caller's RadialGradientInfo,
 * so calculate() changes that object rather than returning a new value.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.base.extensions.number.asPercentageInter
import kotlin.math.sqrt

class SimpleRadialPlacement(
    private val xPercentage: Float = 0.5f,
    private val yPercentage: Float = 0.5f,
    private val minToMaxRadiusPercentage: Float = 1f
) : RadialPlacement {

    override fun calculate(
        bounds: RectF,
        result: RadialGradientInfo
    ) {
        result.centerX = xPercentage.asPercentageInter(bounds.left, bounds.right)
        result.centerY = yPercentage.asPercentageInter(bounds.top, bounds.bottom)
        // Starting values that the corner checks shrink and grow; each addCorner call sees the
        // values left by the previous call.
        var min: Float = Float.MAX_VALUE
        var max: Float = Float.MIN_VALUE
        // Min and max go in by value, so the lambdas write updates back into these locals;
        // inlining means the lambdas are not allocated.
        addCorner(bounds.left, bounds.top, result.centerX, result.centerY, min = min, max = max,
            onLessThanMin = { min = it }, onLargeThanMax = { max = it })
        addCorner(bounds.right, bounds.top, result.centerX, result.centerY, min = min, max = max,
            onLessThanMin = { min = it }, onLargeThanMax = { max = it })
        addCorner(bounds.right, bounds.bottom, result.centerX, result.centerY, min = min, max = max,
            onLessThanMin = { min = it }, onLargeThanMax = { max = it })
        addCorner(bounds.left, bounds.bottom, result.centerX, result.centerY, min = min, max = max,
            onLessThanMin = { min = it }, onLargeThanMax = { max = it })
        // Example: bounds 0,0,100,50 with center (50,25) put every corner at sqrt(3125), about
        // 55.9, so min and max are both about 55.9.
        result.radius = minToMaxRadiusPercentage.asPercentageInter(min, max)
    }

    // Reports the corner's distance from the center when it extends the current min/max range.
    private inline fun addCorner(
        x: Float,
        y: Float,
        centerX: Float,
        centerY: Float,
        min: Float,
        max: Float,
        onLessThanMin: (Float) -> Unit,
        onLargeThanMax: (Float) -> Unit
    ) {
        // Euclidean distance from the center to this corner.
        val distance = sqrt(
            (x - centerX).let { it * it } +
                    (y - centerY).let { it * it }
        )
        // Checked separately, not else-if, so a single corner can update both min and max.
        if (distance < min) onLessThanMin(distance)
        if (distance > max) onLargeThanMax(distance)
    }
}
