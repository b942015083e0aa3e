/*
 * Turns an emitter of bounding rectangles into an emitter of canvas shapes that draw and hit-test
 * the ellipse inscribed in each rectangle. Every rectangle that `bounds` emits is wrapped in a
 * PathCanvasShapeInfo through the `result` holder and handed to the attached observer, and
 * PathCanvasShape consumes that info stream.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.android.extensions.addEllipse
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun EllipseCanvasShape(
    bounds: Emitter<RectF>
): Emitter<CanvasShape> {
    val result = cached<PathCanvasShapeInfo>()
    return PathCanvasShape(
        object : Emitter<PathCanvasShapeInfo> {
            override fun attach(observer: (PathCanvasShapeInfo) -> Unit): Detacher =
                bounds.attach { rectF ->
                    observer(
                        result.invoke {
                            PathCanvasShapeInfo(
                                bounds = rectF,
                                configurePath = {
                                    // Reset first so that a build for new bounds drops the old ellipse.
                                    reset()
                                    addEllipse(rectF)
                                },
                                checkPathContainsPoint = { x: Float, y: Float ->
                                    val dx = (x - rectF.centerX()) / (rectF.width() / 2f)
                                    val dy = (y - rectF.centerY()) / (rectF.height() / 2f)
                                    dx * dx + dy * dy <= 1f
                                }
                            )
                        }
                    )
                }
        }
    )
}

/**
 * Extension form of EllipseCanvasShape, with the receiver used as the bounds.
 */
fun Emitter<RectF>.ellipseCanvasShape() = EllipseCanvasShape(bounds = this)
