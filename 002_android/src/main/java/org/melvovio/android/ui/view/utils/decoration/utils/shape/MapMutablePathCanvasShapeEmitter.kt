/*
 * Maps the wrapped emitter's RectF bounds into PathCanvasShapeInfo values. Per emission it binds
 * the bounds into a path-configuring lambda and a point-containment lambda. The result holder is
 * shared across all emissions and decides what the observer receives. Subscription lifetime
 * follows the wrapped emitter.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.Path
import android.graphics.RectF
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MapMutablePathCanvasShapeEmitter(
    private val wrapped: Emitter<RectF>,
    private val result: LateinitSync<PathCanvasShapeInfo>,
    private val configurePath: Path.(bounds: RectF) -> Unit,
    private val checkPathContainsPoint: (RectF, x: Float, y: Float) -> Boolean,
) : Emitter<PathCanvasShapeInfo> {

    /**
     * Detaching the returned Detacher stops forwarding, since it is the wrapped emitter's own.
     */
    override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
        wrapped.observe { bounds ->
            observer.invoke(result.get {
                // This instance is handed to result.get, whose return value, not this object,
                // reaches the observer.
                PathCanvasShapeInfo(
                    bounds,
                    {
                        // Passing the bounds captured here keeps the path in step with the
                        // rectangle of this emission.
                        configurePath(this, bounds)
                    },
                    { x: Float, y: Float ->
                        checkPathContainsPoint(bounds, x, y)
                    }
                )
            })
        }


}
