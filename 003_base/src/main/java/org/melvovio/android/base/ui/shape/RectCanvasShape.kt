/*
 * Draws and clips with the boundsRect kept by BoundsCanvasShape, unchanged.
 */
package org.melvovio.android.base.ui.shape

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The bounds themselves as a rectangle.
 */
class RectCanvasShape : BoundsCanvasShape() {

    override fun draw(canvas: Canvas, paint: Paint) =
        canvas.drawRect(boundsRect, paint)

    /**
     * The clip stays on the canvas until it is restored.
     */
    override fun clip(canvas: Canvas) {
        canvas.clipRect(boundsRect)
    }

}
