/*
 * Computes linear gradient end points from an angle or from a custom lambda. A subclass fills one
 * reused Info with start and end coordinates for the given bounds, and calculate then copies them
 * into the caller's LinearGradientInfo. The angle factory centers the line on a chosen point and
 * sizes it so it spans the bounds along that angle.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

abstract class AngleLinearPlacement : LinearPlacement {

    companion object{

        /**
         * Inline with a crossinline lambda because the lambda runs later inside the anonymous
         * object's fillInfo, not at the call site; it gets Info as receiver and must set the
         * fields itself.
         */
        inline fun create(
            crossinline calculateInfo: Info.(viewBounds: RectF) -> Unit,
        ): AngleLinearPlacement = object : AngleLinearPlacement() {
            override fun fillInfo(info: Info, viewBounds: RectF) =
                info.calculateInfo(viewBounds)
        }

        /**
         * angle is in radians, because kotlin.math cos and sin take radians. The gradient line
         * runs through the center point and reaches radius, half the extent of the bounds along
         * the angle, on each side.
         */
        fun create(
            angle: Double,
            centerXPercentage: Float = 0.5f,
            centerYPercentage: Float = 0.5f,
        ): AngleLinearPlacement = create { bounds ->
            val radius = (abs(cos(angle)) * bounds.width() + abs(sin(angle)) * bounds.height()) / 2
            // The percentages are fractions of width and height, so 0.5 is the middle; values
            // outside 0..1 put the center outside the bounds.
            val x = bounds.left + bounds.width() * centerXPercentage
            val y = bounds.top + bounds.height() * centerYPercentage
            // Example: with bounds 0,0,100,50 and angle 0, radius is (1*100 + 0*50)/2 = 50 and the
            // center is (50,25), so the line runs from (0,25) to (100,25); with angle PI/2, radius
            // is 25 and it runs from (50,0) to (50,50).
            val xDiff = (cos(angle) * radius).toFloat()
            val yDiff = (sin(angle) * radius).toFloat()
            fromX = x - xDiff
            fromY = y - yDiff
            toX = x + xDiff
            toY = y + yDiff
        }

    }

    class Info {
        var fromX: Float = 0f
        var fromY: Float = 0f
        var toX: Float = 0f
        var toY: Float = 0f
    }

    /**
     * Each placement has one Info, and every calculate call reuses it; a field that fillInfo
     * leaves unset keeps its value from the previous call, starting at 0.
     */
    private val info = Info()

    abstract fun fillInfo(info: Info, viewBounds: RectF)

    /**
     * The four coordinates are copied into result, so the caller never holds the reused Info.
     */
    override fun calculate(bounds: RectF, result: LinearGradientInfo) {
        fillInfo(info, bounds)
        result.fromX = info.fromX
        result.fromY = info.fromY
        result.toX = info.toX
        result.toY = info.toY
    }
}

/**
 * Lets callers write LinearPlacement.angle { ... } and delegates to the lambda factory.
 */
inline fun LinearPlacement.Companion.angle(
    crossinline calculateInfo: AngleLinearPlacement.Info.(viewBounds: RectF) -> Unit,
): AngleLinearPlacement = AngleLinearPlacement.create(calculateInfo)

/**
 * Lets callers write LinearPlacement.angle(angle) with the same radian angle and center defaults
 * as the companion factory.
 */
fun LinearPlacement.Companion.angle(
    angle: Double,
    centerXPercentage: Float = 0.5f,
    centerYPercentage: Float = 0.5f,
): AngleLinearPlacement = AngleLinearPlacement.create(
    angle = angle,
    centerXPercentage = centerXPercentage,
    centerYPercentage = centerYPercentage,
)
