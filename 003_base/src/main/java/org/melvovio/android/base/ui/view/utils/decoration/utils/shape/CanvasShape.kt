package org.melvovio.android.base.ui.view.utils.decoration.utils.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import org.melvovio.android.base.ui.ContainsPointChecker

/**
 * A shape on a canvas: its bounds, how to draw it with a paint, how to clip to it and which points
 * lie inside it.
 */
interface CanvasShape : ContainsPointChecker {

    val bounds: RectF

    fun draw(canvas: Canvas, paint: Paint)

    fun clip(canvas: Canvas)

    companion object {

        /**
         * Wraps the lambdas as a shape; [bounds] is kept as the same RectF object, not copied.
         */
        fun create(
            bounds: RectF,
            draw: (Canvas, Paint) -> Unit,
            applyClip: (Canvas) -> Unit,
            checkContains: (x: Float, y: Float) -> Boolean,
        ): CanvasShape = object : CanvasShape {

            override val bounds: RectF = bounds

            override fun draw(canvas: Canvas, paint: Paint) = draw.invoke(canvas, paint)

            override fun clip(canvas: Canvas) = applyClip.invoke(canvas)

            override fun checkContainsPoint(x: Float, y: Float): Boolean = checkContains.invoke(x, y)

        }

    }

}
