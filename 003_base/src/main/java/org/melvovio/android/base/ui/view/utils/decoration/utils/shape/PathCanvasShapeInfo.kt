package org.melvovio.android.base.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * Bounds, path builder and point test of a path shape. Defaults add nothing to the path and treat
 * every point as outside.
 */
data class PathCanvasShapeInfo(
    val bounds: RectF,
    var configurePath: Path.() -> Unit = {},
    var checkPathContainsPoint: (x: Float, y: Float) -> Boolean = { _, _ -> false },
)
