package org.melvovio.android.ui.draw.svg

import android.graphics.Path
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Draws an SVG elliptical arc (the A command) onto a Path as cubic curves.
 */
object PathSvgArcDrawer {

    /**
     * Arc from (x0, y0) to (x, y) on an ellipse with radii rx, ry turned by degAngle degrees.
     * largeArcFlag picks the arc over 180 degrees, sweepFlag the one drawn with growing angle.
     * Radii too small to reach the end are scaled up; a zero radius gives a straight line.
     */
    fun arcTo(
        path: Path,
        x0: Float,
        y0: Float,
        rx: Float,
        ry: Float,
        degAngle: Float,
        largeArcFlag: Boolean,
        sweepFlag: Boolean,
        x: Float,
        y: Float,
    ) {
        if (x0 == x && y0 == y) return
        if (rx == 0f || ry == 0f) {
            path.lineTo(x, y)
            return
        }
        val phi = Math.toRadians((degAngle % 360f).toDouble())
        val cosPhi = cos(phi)
        val sinPhi = sin(phi)
        // The start point in the frame of the ellipse's axes, relative to the chord middle.
        val halfDx = (x0 - x) / 2.0
        val halfDy = (y0 - y) / 2.0
        val x1 = cosPhi * halfDx + sinPhi * halfDy
        val y1 = -sinPhi * halfDx + cosPhi * halfDy
        var radiusX = abs(rx).toDouble()
        var radiusY = abs(ry).toDouble()
        val lambda = (x1 * x1) / (radiusX * radiusX) + (y1 * y1) / (radiusY * radiusY)
        if (lambda > 1) {
            radiusX *= sqrt(lambda)
            radiusY *= sqrt(lambda)
        }
        val rx2 = radiusX * radiusX
        val ry2 = radiusY * radiusY
        val numerator = rx2 * ry2 - rx2 * y1 * y1 - ry2 * x1 * x1
        val denominator = rx2 * y1 * y1 + ry2 * x1 * x1
        var coefficient = sqrt((numerator / denominator).coerceAtLeast(0.0))
        if (largeArcFlag == sweepFlag) coefficient = -coefficient
        val centerX1 = coefficient * radiusX * y1 / radiusY
        val centerY1 = -coefficient * radiusY * x1 / radiusX
        val centerX = cosPhi * centerX1 - sinPhi * centerY1 + (x0 + x) / 2.0
        val centerY = sinPhi * centerX1 + cosPhi * centerY1 + (y0 + y) / 2.0

        val startX = (x1 - centerX1) / radiusX
        val startY = (y1 - centerY1) / radiusY
        val endX = (-x1 - centerX1) / radiusX
        val endY = (-y1 - centerY1) / radiusY
        val startAngle = angle(1.0, 0.0, startX, startY)
        var sweepAngle = angle(startX, startY, endX, endY)
        if (!sweepFlag && sweepAngle > 0) sweepAngle -= 2 * PI
        if (sweepFlag && sweepAngle < 0) sweepAngle += 2 * PI

        // One cubic per quarter turn at most.
        val segments = ceil(abs(sweepAngle) / (PI / 2)).toInt().coerceAtLeast(1)
        val delta = sweepAngle / segments
        val handle = 4.0 / 3.0 * tan(delta / 4)
        fun pointX(u: Double, v: Double) = (centerX + radiusX * u * cosPhi - radiusY * v * sinPhi).toFloat()
        fun pointY(u: Double, v: Double) = (centerY + radiusX * u * sinPhi + radiusY * v * cosPhi).toFloat()
        var theta = startAngle
        repeat(segments) {
            val cos1 = cos(theta)
            val sin1 = sin(theta)
            val cos2 = cos(theta + delta)
            val sin2 = sin(theta + delta)
            path.cubicTo(
                pointX(cos1 - handle * sin1, sin1 + handle * cos1),
                pointY(cos1 - handle * sin1, sin1 + handle * cos1),
                pointX(cos2 + handle * sin2, sin2 - handle * cos2),
                pointY(cos2 + handle * sin2, sin2 - handle * cos2),
                pointX(cos2, sin2),
                pointY(cos2, sin2),
            )
            theta += delta
        }
    }

    /**
     * Signed angle from vector u to vector v, in radians.
     */
    private fun angle(ux: Double, uy: Double, vx: Double, vy: Double): Double =
        atan2(ux * vy - uy * vx, ux * vx + uy * vy)

}
