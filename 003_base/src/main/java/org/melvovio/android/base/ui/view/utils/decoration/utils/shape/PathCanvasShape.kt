/*
 * Turns a stream of path shape info into a stream of canvas shapes. Each incoming info is applied
 * to one mutable context shared by every observer, and that same context is passed downstream. The
 * shape is created lazily from the first context under a synchronized lateinit and then reused, so
 * later infos change what it draws, clips and hit-tests rather than producing a new shape.
 */
package org.melvovio.android.base.ui.view.utils.decoration.utils.shape

import org.melvovio.android.ui.view.utils.decoration.utils.shape.PathCanvasShapeContext
import org.melvovio.android.ui.view.utils.decoration.utils.shape.PathCanvasShapeInfo
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Extension form of the factory below, for chaining on an info emitter.
 */
fun Emitter<PathCanvasShapeInfo>.pathCanvasShape(): Emitter<CanvasShape> =
    PathCanvasShape(this)

fun PathCanvasShape(
    pathCanvasShapeInfo: Emitter<PathCanvasShapeInfo>
): Emitter<CanvasShape> {

    // One mutable context, updated in place with every new info
    val context = PathCanvasShapeContext()

    // Each observe call subscribes to the info emitter separately, so with two observers every
    // info is applied to the shared context twice.
    val mapped = object : Emitter<PathCanvasShapeContext> {
        override fun observe(
            observer: (PathCanvasShapeContext) -> Unit
        ): Detacher =
            pathCanvasShapeInfo.observe { info ->
                context
                    .also { it.applyInfo(info) }
                    .run(observer)
            }
    }

    // The shape is created once for the first context and reused afterwards
    val shape: LateinitSync<CanvasShape> = Lateinit.sync(SafeContext.syncronized())

    // Every emission hands observers the same shape instance.
    return object : Emitter<CanvasShape> {
        override fun observe(
            observer: (CanvasShape) -> Unit
        ): Detacher =
            mapped.observe { pathCanvasShapeContext ->
                shape
                    .get {
                        // Bounds is read once here at creation, while draw, clip and contains read
                        // the context's path on each call and so follow later updates.
                        CanvasShape.create(
                            bounds = pathCanvasShapeContext.bounds,
                            draw = { canvas, paint ->
                                canvas.drawPath(pathCanvasShapeContext.path, paint)
                            },
                            applyClip = { canvas ->
                                canvas.clipPath(pathCanvasShapeContext.path)
                            },
                            checkContains = { x, y ->
                                pathCanvasShapeContext.checkPathContainsPoint(x, y)
                            }
                        )
                    }
                    .run(observer)
            }
    }

}
