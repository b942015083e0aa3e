/*
 * Turns a stream of bounding rectangles into an ellipse shape for canvas drawing, following the
 * same flow as the circle variant. Each rectangle becomes a PathCanvasShapeInfo with an ellipse
 * path builder and a hit test, which is handed to PathCanvasShape.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.android.extensions.addEllipse
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun EllipseCanvasShape(bounds: Emitter<out RectF>): Emitter<CanvasShape> {
    val result = Lateinit.sync<PathCanvasShapeInfo>(SafeContext.syncronized())
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.observe { rect ->
                    // The observer is only reachable while this value is being delivered
                    var observerLocal: ((PathCanvasShapeInfo) -> Unit)? = observer
                    val onResult: (PathCanvasShapeInfo) -> Unit = { info -> observerLocal?.invoke(info) }
                    onResult(
                        result.get {
                            // The hit test is RectF.contains on the bounds: the left and top edges
                            // count as inside, the right and bottom edges do not, and an empty
                            // rectangle contains no point.
                            PathCanvasShapeInfo(
                                rect,
                                { addEllipse(rect) },
                                { x, y -> rect.contains(x, y) }
                            )
                        }
                    )
                    // Nulling this means any later call to onResult reaches no observer.
                    observerLocal = null
                }
        }
    )
}

fun Emitter<out RectF>.ellipseCanvasShape(): Emitter<CanvasShape> =
    EllipseCanvasShape(this)
