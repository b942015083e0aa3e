/*
 * Describes a region with bounds that can draw itself, clip a canvas to itself and test whether a
 * point lies inside it. create builds an instance that forwards each call to the lambda supplied
 * for it.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

interface CanvasShape : ContainsChecker {

    val bounds: RectF

    fun draw(canvas: Canvas, paint: Paint)

    fun clip(canvas: Canvas)

    companion object {

        fun create(
            bounds: RectF,
            draw: (Canvas, Paint) -> Unit,
            clip: (Canvas) -> Unit,
            contains: (x: Float, y: Float) -> Boolean
        ): CanvasShape = object : CanvasShape {

            // The RectF is kept by reference, so later changes to the passed object show through
            // these bounds.
            override val bounds: RectF = bounds

            override fun draw(canvas: Canvas, paint: Paint) {
                draw.invoke(canvas, paint)
            }

            override fun clip(canvas: Canvas) {
                clip.invoke(canvas)
            }

            override fun contains(x: Float, y: Float): Boolean =
                contains.invoke(x, y)
        }
    }
}
