/*
 * Describes one path shape: its bounds, how to build its path and how to hit-test a point. By
 * default it draws nothing and matches no point.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF

data class PathCanvasShapeInfo(
    val bounds: RectF,
    var configurePath: Path.() -> Unit = {},
    var checkPathContainsPoint: (x: Float, y: Float) -> Boolean = { _, _ -> false },
)
