/*
 * Turns each RectF from the wrapped emitter into a PathCanvasShapeInfo for the observer. Each
 * bounds value is captured by two lambdas, one that shapes a Path and one that hit-tests a point,
 * and result, shared by every emission of this instance, supplies the value passed on.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class FirstPathCanvasShapeEmitter(
    private val wrapped: Emitter<RectF>,
    private val result: LateinitSync<PathCanvasShapeInfo>,
    private val configurePath: Path.(bounds: RectF) -> Unit,
    private val checkPathContainsPoint: (RectF, x: Float, y: Float) -> Boolean,
) : Emitter<PathCanvasShapeInfo> {

    /**
     * Returns the wrapped emitter's Detacher unchanged, so detaching it is the only way to stop
     * delivery.
     */
    override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
        wrapped.observe { bounds ->
            observer(result.get {
                // The observer gets what result.get returns for this builder, not necessarily a
                // fresh instance.
                PathCanvasShapeInfo(
                    bounds,
                    {
                        // This Path receiver is shaped against the bounds captured at this
                        // emission.
                        configurePath(this, bounds)
                    },
                    { x: Float, y: Float ->
                        checkPathContainsPoint(bounds, x, y)
                    }
                )
            })
        }


}
