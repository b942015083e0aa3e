/*
 * Holds the bounds, path and hit-test function of a path shape, which applyInfo overwrites in
 * place from a PathCanvasShapeInfo.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF

internal data class PathCanvasShapeContext(
    val bounds: RectF = RectF(),
    val path: Path = Path(),
    var checkPathContainsPoint: (x: Float, y: Float) -> Boolean = {  _, _ -> false },
) {

    fun applyInfo(
        info: PathCanvasShapeInfo,
    ) {
        // Copies into the existing RectF and Path rather than replacing them, so these objects
        // stay the same across updates.
        bounds.set(info.bounds)
        info.configurePath(path)
        checkPathContainsPoint = info.checkPathContainsPoint
    }

}
