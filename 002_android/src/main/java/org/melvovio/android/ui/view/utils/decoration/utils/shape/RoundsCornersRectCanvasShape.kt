/*
 * Turns an emitter of rectangles into a rounded-rectangle canvas shape. Each bounds emission is
 * forwarded to PathCanvasShape as a PathCanvasShapeInfo, which is built from the rectangle and
 * carries a path builder and a point hit test.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import org.melvovio.android.extensions.addRoundCornerRect
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Extension form that passes the receiver as the bounds emitter.
 */
fun Emitter<out RectF>.roundCornersRectCanvasShape(
    context: Context,
    cornersRadius: Px
): Emitter<CanvasShape> = RoundsCornersRectCanvasShape(context, this, cornersRadius)

fun RoundsCornersRectCanvasShape(
    context: Context,
    bounds: Emitter<out RectF>,
    cornersRadius: Px
): Emitter<CanvasShape> {
    // The shape info is created on the first emission and reused afterwards
    val result: LateinitSync<PathCanvasShapeInfo> = Lateinit.sync(SafeContext.syncronized())
    // The holder is created outside observe, so every observer of the returned shape gets the same
    // info.
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.observe { value ->
                    // The observer is referenced only while the value is being delivered
                    var observerLocal: ((PathCanvasShapeInfo) -> Unit)? = observer
                    val onResult: (PathCanvasShapeInfo) -> Unit = { info -> observerLocal?.invoke(info) }
                    onResult(
                        result.get {
                            val boundsRect = value as RectF
                            // The hit test uses RectF.contains, so corners cut off by rounding
                            // still count as inside. For bounds 0,0,10,10, point (0.5, 0.5)
                            // returns true, and (10, 5) returns false because the right edge is
                            // excluded.
                            PathCanvasShapeInfo(
                                boundsRect,
                                { path: Path ->
                                    path.reset()
                                    // The radius is resolved through cornersRadius(context) on
                                    // each rebuild, not once.
                                    path.addRoundCornerRect(
                                        boundsRect,
                                        cornersRadius(context)
                                    )
                                },
                                { x: Float, y: Float -> boundsRect.contains(x, y) }
                            )
                        }
                    )
                    observerLocal = null
                }
        }
    )
}
