/*
 * Computes a gradient line that runs through a chosen centre point at a chosen angle and reaches
 * across the given bounds. Subclasses, or the two create factories, fill an Info with centre and
 * angle for the bounds, and calculate then turns it into the start and end points of the caller's
 * LinearGradientInfo.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import org.melvovio.base.extensions.number.asPercentageInter
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

abstract class AngleLinearPlacement : LinearPlacement {

    protected abstract fun calculateInfo(
        bounds: RectF,
        result: Info
    )

    companion object {

        // Lets the caller compute centre and angle from the bounds on each call, with the Info as
        // receiver.
        fun create(
            calculateInfo: Info.(bounds: RectF) -> Unit
        ): AngleLinearPlacement =
            object : AngleLinearPlacement() {

                override fun calculateInfo(
                    bounds: RectF,
                    result: Info
                ) {
                    result.calculateInfo(bounds)
                }
            }

        // Uses a fixed angle in radians and places the centre at the given fractions of the
        // bounds, passed with its edges to asPercentageInter.
        fun create(
            angle: Double,
            centerXPercentage: Float = 0.5f,
            centerYPercentage: Float = 0.5f
        ): AngleLinearPlacement =
            object : AngleLinearPlacement() {

                override fun calculateInfo(
                    bounds: RectF,
                    result: Info
                ) {
                    result.centerX = centerXPercentage.asPercentageInter(
                        bounds.left,
                        bounds.right
                    )
                    result.centerY = centerYPercentage.asPercentageInter(
                        bounds.top,
                        bounds.bottom
                    )
                    result.angle = angle
                }
            }

    }

    /**
     * One Info is reused on every call, so a calculateInfo that leaves a field unset keeps the
     * value from the previous call.
     */
    private val info = Info()

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo
    ) {
        calculateInfo(
            bounds = bounds,
            result = info
        )
        // Destructuring follows Info's constructor order, so reordering its parameters would swap
        // these values.
        val (centerX, centerY, angle) = info

        // The line runs through the centre along the angle (in radians); on each side it reaches
        // half the extent of the bounds along that angle, so both end colours show.
        val radius = (abs(cos(angle)) * bounds.width() + abs(sin(angle)) * bounds.height()) / 2
        // Example: bounds 0..100 by 0..50, centre (50, 25) and angle 0 give radius (1*100 +
        // 0*50)/2 = 50, so the line runs from (0, 25) to (100, 25).
        val xDiff = (cos(angle) * radius).toFloat()
        val yDiff = (sin(angle) * radius).toFloat()
        result.fromX = centerX - xDiff
        result.fromY = centerY - yDiff
        result.toX = centerX + xDiff
        result.toY = centerY + yDiff
    }

    data class Info(
        var centerX: Float = 0f,
        var centerY: Float = 0f,
        var angle: Double = 0.0
    )

}
