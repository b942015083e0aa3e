/*
 * Paints one ripple in two phases. While growing, it draws a filled circle around the touch point,
 * clipped to the canvas shape, with a radius that moves from minRadius toward maxRadius. After
 * that, it fills the whole shape with an alpha that falls from the dye's alpha to zero. init must
 * run on each touch to set the center and maxRadius and to return the growth time.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import org.melvovio.android.extensions.applyAntiAliasFlag
import org.melvovio.android.extensions.applyDye
import org.melvovio.android.extensions.color.alpha
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.takeIfLargeThan
import org.melvovio.base.extensions.number.asPercentageInter
import org.melvovio.base.extensions.number.takeIfPositive
import org.melvovio.base.extensions.time.asSeconds
import kotlin.math.sqrt

internal class RippleDrawer(
    private val context: Context,
    private val rippleInfo: RippleInfo,
    initialCanvasShape: CanvasShape?,
) {

    private val paint = Paint()
        .applyAntiAliasFlag()
        .applyDye(context, rippleInfo.dye)

    private val maxAlpha = rippleInfo.dye(context).alpha

    var canvasShape = initialCanvasShape

    /**
     * Set by init, and it stays equal to minRadius when no growth is possible.
     */
    private var maxRadius = 0f
    private val minRadius = rippleInfo.minRadius(context).toFloat()

    private val center = PointF()

    fun draw(
        canvas: Canvas,
        statePercentage: RippleStatePercentage,
    ) {
        val canvasShape = this.canvasShape ?: return
        val (growing, percentage) = statePercentage
        if (growing) {
            drawGrowing(
                canvas = canvas,
                canvasShape = canvasShape,
                percentage = percentage,
            )
        } else {
            drawFading(
                canvas = canvas,
                canvasShape = canvasShape,
                percentage = percentage
            )
        }
    }

    private fun drawGrowing(
        canvas: Canvas,
        canvasShape: CanvasShape,
        percentage: Float,
    ) {
        val radiusPercentage = rippleInfo.growingSizeInterpolator.getInterpolation(percentage)
        val radius = radiusPercentage.asPercentageInter(minRadius, maxRadius)
        // Restores full alpha, because drawFading lowers it on the shared paint.
        paint.setAlpha(maxAlpha)
        canvas.save()
        canvasShape.clip(canvas)
        canvas.drawCircle(center.x, center.y, radius, paint)
        canvas.restore()
    }

    private fun drawFading(
        canvas: Canvas,
        canvasShape: CanvasShape,
        percentage: Float,
    ) {
        // For example, maxAlpha 200 at percentage 0.25 gives alpha 150.
        val alphaFactor = 1 - percentage
        val alpha = (maxAlpha * alphaFactor).toInt()
        paint.setAlpha(alpha)
        canvasShape.draw(canvas, paint)
    }

    fun init(
        downEvent: TouchEvent,
    ): Time {
        val x = downEvent.x
        val y = downEvent.y
        center.set(x, y)
        // Reset first, so the early returns below leave a circle that does not grow.
        maxRadius = minRadius
        val canvasShape = this.canvasShape ?: return Time.ZERO
        val bounds = canvasShape.bounds ?: return Time.ZERO

        // The corner of the bounds farthest from the touch sets the radius, so the final circle
        // covers the whole bounds. For a 0..100 square touched at (20, 30), the corners are about
        // 36, 85, 106 and 73 away, so maxRadius is about 106.3.
        maxRadius = listOf(
            calcDistance(x, y, bounds.left, bounds.top),
            calcDistance(x, y, bounds.right, bounds.top),
            calcDistance(x, y, bounds.right, bounds.bottom),
            calcDistance(x, y, bounds.left, bounds.bottom),
        ).max()
            .takeIfLargeThan(minRadius) ?: return Time.ZERO

        val delta = maxRadius - minRadius
        // Duration is the distance to grow divided by the speed. For example, (106.3 - 10) px at
        // 1000 px/s takes about 0.096 s, and a speed that is not positive gives zero time.
        val expancionTime = rippleInfo.expancionVelocityPxPerSecond(context)
            .toFloat()
            .takeIfPositive()
            ?.let { velocity -> delta / velocity }
            ?.asSeconds
            ?: Time.ZERO

        return expancionTime
    }

    private fun calcDistance(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
    ): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return sqrt(dx * dx + dy * dy)
    }

}
