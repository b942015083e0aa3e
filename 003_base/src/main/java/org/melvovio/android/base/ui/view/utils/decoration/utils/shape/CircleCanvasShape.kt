package org.melvovio.android.base.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.android.ui.view.utils.decoration.utils.shape.PathCanvasShapeInfo
import org.melvovio.emitter.Emitter
import kotlin.math.hypot
import kotlin.math.min

/**
 * The largest circle centred in the bounds (radius: half the shorter side). Points on the edge
 * count as inside.
 */
fun circleCanvasShape(
    bounds: Emitter<RectF>,
): Emitter<CanvasShape> = PathCanvasShape(
    Emitter<PathCanvasShapeInfo> { observer ->
        bounds.observe { rect ->
            observer(
                PathCanvasShapeInfo(
                    bounds = rect,
                    configurePath = {
                        // The shared path keeps what earlier bounds added, so it is emptied first.
                        reset()
                        addCircle(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2, Path.Direction.CW)
                    },
                    checkPathContainsPoint = { x, y ->
                        hypot(rect.centerX() - x, rect.centerY() - y) <= min(rect.width(), rect.height()) / 2
                    },
                )
            )
        }
    }
)
