/*
 * Builds an Emitter of CanvasShape from an emitter of bounds: the bounds feed an
 * InitPathCanvasShapeEmitter, and PathCanvasShape wraps the path info it yields. The extension
 * function only passes its receiver on as the bounds source.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Emitter

/**
 * By default, hit testing uses RectF.contains on the bounds. So point (99, 10) inside bounds (0,
 * 0, 100, 50) counts as a hit even where the configured path leaves it uncovered.
 */
fun InitPathCanvasShape(
    bounds: Emitter<out RectF>,
    configurePath: (path: Path, bounds: RectF) -> Unit,
    checkPathContainsPoint: (bounds: RectF, x: Float, y: Float) -> Boolean = { boundsRect, x, y -> boundsRect.contains(x, y) },
): Emitter<CanvasShape> = PathCanvasShape(
    InitPathCanvasShapeEmitter(
        source = bounds,
        result = Lateinit.sync(SafeContext.syncronized()),
        configurePath = configurePath,
        checkPathContainsPoint = checkPathContainsPoint
    )
)

fun Emitter<out RectF>.pathCanvasShape(
    configurePath: (path: Path, bounds: RectF) -> Unit,
    checkPathContainsPoint: (bounds: RectF, x: Float, y: Float) -> Boolean = { boundsRect, x, y -> boundsRect.contains(x, y) },
): Emitter<CanvasShape> = InitPathCanvasShape(
    bounds = this,
    configurePath = configurePath,
    checkPathContainsPoint = checkPathContainsPoint
)
