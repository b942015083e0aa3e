package org.melvovio.android.base.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * The current bounds, path and point test of a path shape, updated in place from each info.
 */
internal class PathCanvasShapeContext(
    val bounds: RectF = RectF(),
    val path: Path = Path(),
    var checkPathContainsPoint: (x: Float, y: Float) -> Boolean = { _, _ -> false },
) {

    /**
     * Copies the bounds and rebuilds the path from an empty one.
     */
    fun applyInfo(
        info: PathCanvasShapeInfo,
    ) {
        bounds.set(info.bounds)
        path.reset()
        info.configurePath(path)
        checkPathContainsPoint = info.checkPathContainsPoint
    }

}
