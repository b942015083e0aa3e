/*
 * Turns a stream of bounds into a stream of a rectangle shape that draws, clips and hit-tests with
 * those bounds. Since the rect is shared and the shape cached, each emission updates the shape
 * already handed out rather than making a new one.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun RectCanvasShape(bounds: Emitter<out RectF>): Emitter<CanvasShape> {
    // Every emitted bounds value is copied into this single reused rect
    val mutableResult = RectF()

    // All attachments write into the same rect, so each observer sees whichever bounds arrived
    // last.
    val rects = object : Emitter<RectF> {
        override fun attach(observer: (RectF) -> Unit): Detacher =
            bounds.attach { value ->
                mutableResult.apply { set(value) }
                observer(mutableResult)
            }
    }

    // The shape is built once around the reused rect and then handed out again
    val result = cached<CanvasShape>()

    return object : Emitter<CanvasShape> {
        override fun attach(observer: (CanvasShape) -> Unit): Detacher =
            rects.attach { boundsRect ->
                observer(
                    result {
                        // The lambdas read the shared rect when they run, so they follow later
                        // bounds without rebuilding the shape.
                        CanvasShape.create(
                            boundsRect,
                            { canvas, paint -> canvas.drawRect(boundsRect, paint) },
                            { canvas -> canvas.clipRect(boundsRect) },
                            boundsRect::contains
                        )
                    }
                )
            }
    }
}

fun Emitter<out RectF>.rectCanvasShape(): Emitter<CanvasShape> = RectCanvasShape(this)
