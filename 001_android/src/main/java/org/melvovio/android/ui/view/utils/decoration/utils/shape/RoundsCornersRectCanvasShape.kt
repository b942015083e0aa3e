/*
 * Turns a stream of rectangles into a stream of canvas shapes outlined as rounded-corner
 * rectangles. Each emitted bounds value becomes, through the cache, a PathCanvasShapeInfo holding
 * the bounds, a path builder and a hit test, and PathCanvasShape wraps that info stream. Nothing
 * runs until an observer attaches, and the returned Detacher comes straight from the bounds
 * emitter.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.content.Context
import android.graphics.RectF
import org.melvovio.android.extensions.addRoundCornerRect
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Extension form of the factory below, using the receiver as the bounds source.
 */
internal fun Emitter<RectF>.roundCornersRectCanvasShape(
    context: Context,
    cornersRadius: Px,
): Emitter<CanvasShape> = RoundsCornersRectCanvasShape(context, this, cornersRadius)

internal fun RoundsCornersRectCanvasShape(
    context: Context,
    bounds: Emitter<RectF>,
    cornersRadius: Px,
): Emitter<CanvasShape> {
    // Shape info for every emitted bounds is produced through this cache
    val result = cached<PathCanvasShapeInfo>()
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            override fun attach(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.attach { boundsFixed ->
                    observer(
                        result {
                            // Hit testing checks the plain rectangle, so points in the rounded-off
                            // corners still count as inside.
                            PathCanvasShapeInfo(
                                boundsFixed,
                                {
                                    // Clearing first means each build starts from an empty path
                                    // instead of adding onto an earlier one.
                                    reset()
                                    // The radius is resolved against the context on every build,
                                    // not once up front.
                                    addRoundCornerRect(
                                        boundsFixed,
                                        cornersRadius(context),
                                    )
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
