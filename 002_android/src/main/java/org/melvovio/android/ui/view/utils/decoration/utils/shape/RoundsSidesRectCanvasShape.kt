/*
 * Turns each emitted bounds rectangle into a canvas shape whose path is rebuilt as a round-sided
 * rectangle, while hit testing checks the plain rectangle, corners included.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.android.extensions.addRoundSidesRect
import org.melvovio.emitter.Emitter

fun RoundsSidesRectCanvasShape(
    bounds: Emitter<RectF>,
): Emitter<CanvasShape> =
    InitPathCanvasShape(bounds) { boundsRect ->
        PathCanvasShapeInfo(
            boundsRect,
            {
                // Resetting first stops earlier contours from accumulating when the path is
                // rebuilt.
                reset()
                addRoundSidesRect(boundsRect)
            },
            { x, y ->
                boundsRect.contains(x, y)
            },
        )
    }

fun Emitter<RectF>.roundSidesRectCanvasShape(): Emitter<CanvasShape> =
    RoundsSidesRectCanvasShape(this)
