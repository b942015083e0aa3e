package org.melvovio.android.base.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import org.melvovio.android.base.ui.shape.CanvasShape

/**
 * Draws its shape with its paint; both are replaced in place as new values come.
 */
class PaintViewDecoration {

    var paint: Paint = Paint()

    var shape: CanvasShape = CanvasShape.empty

    fun draw(canvas: Canvas) = shape.draw(canvas, paint)

}
