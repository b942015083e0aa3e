/*
 * Turns each bounds value from the source emitter into a PathCanvasShapeInfo and passes it to the
 * observer. The builder lambda given to result.get ties the current bounds into both the
 * path-configuring callback and the point-checking callback.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class InitPathCanvasShapeEmitter(
    private val source: Emitter<out RectF>,
    private val result: LateinitSync<PathCanvasShapeInfo>,
    private val configurePath: (path: Path, bounds: RectF) -> Unit,
    private val checkPathContainsPoint: (bounds: RectF, x: Float, y: Float) -> Boolean,
) : Emitter<PathCanvasShapeInfo> {

    override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher = source.observe { bounds ->
        observer(
            result.get {
                // Inside the path lambda, this is the Path to fill, and it goes to configurePath
                // together with the bound RectF.
                PathCanvasShapeInfo(
                    bounds,
                    { configurePath(this, bounds) },
                    { x: Float, y: Float -> checkPathContainsPoint(bounds, x, y) }
                )
            }
        )
    }
}
