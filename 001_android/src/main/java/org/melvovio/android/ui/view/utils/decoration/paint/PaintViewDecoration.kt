package org.melvovio.android.ui.view.utils.decoration.paint

import android.graphics.Canvas
import android.graphics.Paint
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.possible.state.combine.combine

/**
 * Draws the canvas shape with [paint].
 */
class PaintViewDecoration(
    val paint: Paint,
    var canvasShape: CanvasShape,
) : ViewDecoration {

    override fun draw(canvas: Canvas) = canvasShape.draw(canvas, paint)

    companion object {

        /**
         * One decoration per call, updated in place with the latest paint and shape and emitted
         * again on each change of either.
         */
        fun create(
            paint: Emitter<Paint>,
            canvasShape: Emitter<CanvasShape>,
        ): Emitter<PaintViewDecoration> {
            var result: PaintViewDecoration? = null
            return Emitter.combine(paint, canvasShape) { currentPaint, currentShape ->
                result
                    ?.takeIf { it.paint === currentPaint }
                    ?.apply { this.canvasShape = currentShape }
                    ?: PaintViewDecoration(currentPaint, currentShape).also { result = it }
            }
        }

        /**
         * The same [paint] drawn on every shape the emitter gives.
         */
        fun create(
            paint: Paint,
            canvasShape: Emitter<CanvasShape>,
        ): Emitter<PaintViewDecoration> = create(
            paint = Emitter<Paint> { observer -> observer(paint); {} },
            canvasShape = canvasShape,
        )

    }

}
