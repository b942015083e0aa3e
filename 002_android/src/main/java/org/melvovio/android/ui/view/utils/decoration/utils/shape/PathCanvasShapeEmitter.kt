/*
 * Maps every rectangle from the wrapped emitter to a PathCanvasShapeInfo obtained through
 * result.get. The builder binds the bounds, path setup and hit test to that rectangle.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class PathCanvasShapeEmitter(
    private val emitter: Emitter<RectF>,
    private val result: LateinitSync<PathCanvasShapeInfo>,
    private val configurePath: (Path, RectF) -> Unit,
    private val checkPathContainsPoint: (RectF, x: Float, y: Float) -> Boolean
) : Emitter<PathCanvasShapeInfo> {

    /**
     * Returns the source emitter's Detacher, so detaching stops both the source subscription and
     * the forwarding.
     */
    override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
        emitter.observe { value ->
            observer(
                result.get {
                    // Both lambdas capture this emission's rectangle, and the path lambda hands
                    // its receiver on as the Path.
                    PathCanvasShapeInfo(
                        bounds = value,
                        configurePath = {
                            configurePath(this, value)
                        },
                        checkPathContainsPoint = { x, y ->
                            checkPathContainsPoint(value, x, y)
                        }
                    )
                }
            )
        }
}
