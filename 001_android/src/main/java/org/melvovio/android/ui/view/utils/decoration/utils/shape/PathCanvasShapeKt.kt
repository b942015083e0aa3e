/*
 * Converts a stream of path shape infos into a stream of canvas shapes. Each incoming info is
 * applied to one shared mutable context, which is then passed through a cached builder to produce
 * the emitted shape, whose draw, clip and hit-test operations read the context's path when
 * invoked.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun Emitter<PathCanvasShapeInfo>.pathCanvasShape(): Emitter<CanvasShape> = PathCanvasShape(this)

fun PathCanvasShape(
    pathCanvasShapeInfo: Emitter<PathCanvasShapeInfo>,
): Emitter<CanvasShape> {
    // One context instance is updated in place and re-emitted for every new info
    val mutableResult = PathCanvasShapeContext()
    // Every attachment reuses the same context, so several observers mutate one object.
    val result: Emitter<PathCanvasShapeContext> = object : Emitter<PathCanvasShapeContext> {
        override fun attach(observer: (PathCanvasShapeContext) -> Unit): Detacher =
            pathCanvasShapeInfo.attach { info ->
                observer(
                    mutableResult.apply {
                        applyInfo(
                            info = info,
                        )
                    }
                )
            }
    }
    val cachedShape: CachedSyncronized<CanvasShape> = cached()
    return object : Emitter<CanvasShape> {
        override fun attach(observer: (CanvasShape) -> Unit): Detacher =
            result.attach { pathCanvasShapeContext ->
                observer(
                    cachedShape {
                        // The lambdas capture the context itself rather than a copy of its path,
                        // so later infos change what they draw, clip and test.
                        CanvasShape.create(
                            pathCanvasShapeContext.bounds,
                            { canvas, paint -> canvas.drawPath(pathCanvasShapeContext.path, paint) },
                            { canvas -> canvas.clipPath(pathCanvasShapeContext.path) },
                            { x, y -> pathCanvasShapeContext.checkPathContainsPoint(x, y) },
                        )
                    }
                )
            }
    }
}
