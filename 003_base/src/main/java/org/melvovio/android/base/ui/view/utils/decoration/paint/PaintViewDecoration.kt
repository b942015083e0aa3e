/*
 * Defines a decoration that draws a CanvasShape with a Paint, along with helpers that wrap it as
 * an emitter. The paint extension adds one to a ViewDecorations builder on the shared shape. Both
 * create overloads mutate a single PaintViewDecoration instance and emit it, so each emission is
 * the same object with updated fields.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint

import android.graphics.Canvas
import android.graphics.Paint
import org.melvovio.android.base.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map
import org.melvovio.emitter.observing.push.lateinit.combine
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations

fun ViewDecorations<in PaintViewDecoration>.paint(paint: Paint) {
    decoration(
        decoration = PaintViewDecoration.create(
            paint,
            canvasShape,
        )
    )
}

/**
 * Draws its shape with its paint; nothing while the shape is null.
 */
class PaintViewDecoration(
    var paint: Paint,
    var canvasShape: CanvasShape? = null,
) : ViewDecoration {

    override fun draw(canvas: Canvas) {
        canvasShape?.draw(canvas, paint)
    }

    companion object {

        /**
         * One decoration with [paint], re-emitted with each shape.
         */
        fun create(
            paint: Paint,
            canvasShape: Emitter<CanvasShape?>,
        ): Emitter<PaintViewDecoration> {
            // Made once per create call rather than per observer, so every observer of the
            // returned emitter shares and mutates this instance.
            val decoration = PaintViewDecoration(paint)
            return canvasShape.map { shape -> decoration.apply { this.canvasShape = shape } }
        }

        /**
         * One decoration, re-emitted with the latest paint and shape once both have come.
         */
        fun create(
            paint: Emitter<Paint>,
            canvasShape: Emitter<CanvasShape?>,
        ): Emitter<PaintViewDecoration> {
            // The blank Paint only holds the place until the emitted paint is written in.
            val decoration = PaintViewDecoration(Paint())
            return Emitter.combine(paint, canvasShape) { currentPaint, shape ->
                decoration.apply {
                    this.paint = currentPaint
                    this.canvasShape = shape
                }
            }
        }

    }

}
