/*
 * Turns a stream of bounds rectangles into a stream of canvas shapes: each emitted RectF becomes a
 * PathCanvasShapeInfo, obtained through one cached holder, for PathCanvasShape to use.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

inline fun InitPathCanvasShape(
    bounds: Emitter<RectF>,
    crossinline configurePath: Path.(RectF) -> Unit,
    crossinline checkPathContainsPoint: (RectF, Float, Float) -> Boolean = { rect, x, y -> rect.contains(x, y) },
): Emitter<CanvasShape> {
    // Created once per call, so every observer and every bounds emission goes through this same
    // holder.
    val result: CachedSyncronized<PathCanvasShapeInfo> = cached()
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            // Attaching subscribes to bounds and returns that subscription's Detacher, so
            // detaching stops further shape updates.
            override fun attach(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.attach { boundsRect ->
                    observer(
                        result {
                            PathCanvasShapeInfo(
                                boundsRect,
                                { configurePath(boundsRect) },
                                { x, y ->
                                    checkPathContainsPoint(boundsRect, x, y)
                                },
                            )
                        }
                    )
                }
        },
    )
}

/**
 * Same as InitPathCanvasShape, using the receiver as bounds.
 */
inline fun Emitter<RectF>.pathCanvasShape(
    crossinline configurePath: Path.(RectF) -> Unit,
    crossinline checkPathContainsPoint: (RectF, Float, Float) -> Boolean = { rect, x, y -> rect.contains(x, y) },
): Emitter<CanvasShape> = InitPathCanvasShape(
    this,
    configurePath,
    checkPathContainsPoint,
)
