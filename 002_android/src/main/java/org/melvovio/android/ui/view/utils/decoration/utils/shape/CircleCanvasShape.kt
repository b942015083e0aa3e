/*
 * Turns a stream of bounding rectangles into a circle shape for canvas drawing. Each rectangle
 * becomes a PathCanvasShapeInfo that holds the rectangle, a path builder tracing a circle in it,
 * and a hit test against the inscribed circle. PathCanvasShape then turns that info stream into
 * CanvasShape values.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.android.extensions.addCircle
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import kotlin.math.min
import kotlin.math.sqrt

fun CircleCanvasShape(bounds: Emitter<out RectF>): Emitter<CanvasShape> {
    // Created once per call, so every observer of the returned shape reads its info through this
    // same holder, guarded by a synchronized context.
    val result = Lateinit.sync<PathCanvasShapeInfo>(SafeContext.syncronized())
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            // Each observe subscribes to bounds and returns that subscription's Detacher, so
            // detaching stops rectangle delivery.
            override fun observe(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.observe { rect ->
                    // The observer is only reachable while this value is being delivered
                    var observerLocal: ((PathCanvasShapeInfo) -> Unit)? = observer
                    val onResult: (PathCanvasShapeInfo) -> Unit = { info -> observerLocal?.invoke(info) }
                    onResult(
                        result.get {
                            PathCanvasShapeInfo(
                                rect,
                                {
                                    // Clears the path first so the rebuilt path holds only this
                                    // circle.
                                    reset()
                                    addCircle(rect)
                                },
                                checkPointIsInside@{ x, y ->
                                    val width = rect.width()
                                    val height = rect.height()
                                    // The radius follows the shorter side. For example, a 100 by
                                    // 60 rectangle gives radius 30 around center (50, 30): point
                                    // (80, 30) is 30 away and inside, while (85, 30) is 35 away
                                    // and outside.
                                    val radius = min(width, height) / 2
                                    val dx = rect.centerX() - x
                                    val dy = rect.centerY() - y
                                    val distance = sqrt(dx * dx + dy * dy)
                                    return@checkPointIsInside distance <= radius
                                }
                            )
                        }
                    )
                    // After this, onResult reaches no observer, so the observer is not held past
                    // this delivery.
                    observerLocal = null
                }
        }
    )
}

fun Emitter<out RectF>.circleCanvasShape(): Emitter<CanvasShape> =
    CircleCanvasShape(this)
