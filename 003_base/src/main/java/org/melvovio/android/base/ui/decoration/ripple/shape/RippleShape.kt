package org.melvovio.android.base.ui.decoration.ripple.shape

import android.graphics.Canvas
import android.graphics.PointF

/**
 * Where a ripple grows and where it may be drawn.
 * @param getRippleCenter writes into result the centre for a touch point and a growth percentage
 * @param getRippleRadius full radius for a growth percentage
 * @param clip narrows the canvas to the area ripples may cover
 * @param canRippleBounds whether a touch at (x, y) starts a ripple
 */
class RippleShape(
    val getRippleCenter: (touchPoint: PointF, percentage: Float, result: PointF) -> Unit,
    val getRippleRadius: (percentage: Float) -> Float,
    val clip: (canvas: Canvas) -> Unit,
    val canRippleBounds: (x: Float, y: Float) -> Boolean,
) {

    companion object

}
