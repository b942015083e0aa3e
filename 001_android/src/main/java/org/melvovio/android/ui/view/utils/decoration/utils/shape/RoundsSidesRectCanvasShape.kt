/*
 * Turns a stream of rectangles into a stream of canvas shapes whose path is the outline built by
 * addRoundSidesRect. Each emitted bounds value becomes, through the cache, a PathCanvasShapeInfo
 * carrying the bounds, a path builder and a hit test, which PathCanvasShape then wraps; unlike the
 * corner variant, no context or radius is involved.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.android.extensions.addRoundSidesRect
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal fun Emitter<RectF>.roundSidesRectCanvasShape(): Emitter<CanvasShape> =
    RoundsSidesRectCanvasShape(this)

internal fun RoundsSidesRectCanvasShape(
    bounds: Emitter<RectF>,
): Emitter<CanvasShape> {
    // Shape info for every emitted bounds is produced through this cache
    val result = cached<PathCanvasShapeInfo>()
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            override fun attach(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.attach { boundsFixed ->
                    observer(
                        result {
                            // The hit test ignores the path and counts any point within the bounds
                            // rectangle.
                            PathCanvasShapeInfo(
                                boundsFixed,
                                {
                                    // Cleared first so rebuilding never stacks a second outline
                                    // onto the path.
                                    reset()
                                    addRoundSidesRect(boundsFixed)
                                },
                                { x, y ->
                                    boundsFixed.contains(x, y)
                                }
                            )
                        }
                    )
                }
        }
    )
}
