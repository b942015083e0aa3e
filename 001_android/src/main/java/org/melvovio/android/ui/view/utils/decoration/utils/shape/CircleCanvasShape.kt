/*
 * Turns a stream of bounds rectangles into a stream of circular canvas shapes by way of
 * PathCanvasShape. For each emitted rectangle it builds a PathCanvasShapeInfo. The path builder
 * resets the path and adds a circle for the rectangle. The point test compares a point's distance
 * from the rectangle's centre with half the rectangle's smaller side.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.android.extensions.addCircle
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import kotlin.math.min
import kotlin.math.sqrt

internal fun CircleCanvasShape(
    bounds: Emitter<RectF>
): Emitter<CanvasShape> {
    // One cache is created per call and is shared by every observer attached to the returned
    // emitter.
    val result = cached<PathCanvasShapeInfo>()
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            override fun attach(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.attach { boundsRect ->
                    observer(
                        result.invoke {
                            PathCanvasShapeInfo(
                                boundsRect,
                                {
                                    reset()
                                    addCircle(boundsRect)
                                },
                                { x: Float, y: Float ->
                                    val circleRadius = min(
                                        boundsRect.width(),
                                        boundsRect.height()
                                    ) / 2f
                                    val pointRadius = sqrt(
                                        (boundsRect.centerX() - x).let { it * it } +
                                                (boundsRect.centerY() - y).let { it * it }
                                    )
                                    pointRadius <= circleRadius
                                }
                            )
                        }
                    )
                }
        }
    )
}

/**
 * Extension form of CircleCanvasShape for chaining on a bounds emitter.
 */
internal fun Emitter<RectF>.circleCanvasShape(): Emitter<CanvasShape> =
    CircleCanvasShape(this)
