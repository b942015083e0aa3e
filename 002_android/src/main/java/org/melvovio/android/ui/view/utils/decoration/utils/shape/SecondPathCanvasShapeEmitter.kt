/*
 * Converts each emitted RectF into a PathCanvasShapeInfo whose path setup and hit test both close
 * over those bounds. The shared result holder, fed a builder on every emission, produces what the
 * observer sees, so all emissions of one instance go through it.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class SecondPathCanvasShapeEmitter(
    private val wrapped: Emitter<RectF>,
    private val result: LateinitSync<PathCanvasShapeInfo>,
    private val configurePath: Path.(bounds: RectF) -> Unit,
    private val checkPathContainsPoint: (RectF, x: Float, y: Float) -> Boolean,
) : Emitter<PathCanvasShapeInfo> {

    /**
     * No separate subscription is kept: the wrapped emitter's Detacher is returned directly.
     */
    override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
        wrapped.observe { bounds ->
            observer(result.get {
                // The observer receives result.get's output for this builder, which may differ
                // from it.
                PathCanvasShapeInfo(
                    bounds,
                    {
                        // The Path receiver is configured for the bounds from this emission, not
                        // later ones.
                        configurePath(this, bounds)
                    },
                    { x: Float, y: Float ->
                        checkPathContainsPoint(bounds, x, y)
                    }
                )
            })
        }

}
