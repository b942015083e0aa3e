/*
 * Turns a stream of SweepGradientInfo into a paint decoration that draws a sweep gradient shader
 * over the view's canvas shape. The factory sends each info through a SweepGradientCache to get a
 * shader, then passes the shaders and the shape stream to ShaderViewDecoration. The sweepGradient
 * extensions register this decoration on a ViewDecorations builder and can let a SweepPlacement
 * work from the shape's bounds.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep

import org.melvovio.android.base.extensions.combineMutable
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.ShaderViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.placement.SweepPlacement
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

fun SweepGradientViewDecoration(
    canvasShapeEmitter: Emitter<CanvasShape>,
    info: Emitter<SweepGradientInfo>
): Emitter<PaintViewDecoration> {
    // Each decoration gets one cache, created here once and shared by every info the emitter
    // produces.
    val cache = SweepGradientCache()
    return ShaderViewDecoration(
        info.map(cache::get),
        canvasShapeEmitter
    )
}

fun ViewDecorations<in PaintViewDecoration>.sweepGradient(
    info: Emitter<SweepGradientInfo>
) {
    decoration(
        SweepGradientViewDecoration(
            canvasShapeEmitter = canvasShape,
            info = info
        )
    )
}

fun ViewDecorations<in PaintViewDecoration>.sweepGradient(
    initialInfo: SweepGradientInfo,
    placement: SweepPlacement
): Unit = sweepGradient(
    info = canvasShape.mapMutable(initialInfo) { canvasShape, info ->
        placement.calculate(canvasShape.bounds, info)
    }
)

fun ViewDecorations<in PaintViewDecoration>.sweepGradient(
    infoEmitter: Emitter<SweepGradientInfo>,
    placement: SweepPlacement
): Unit = sweepGradient(
    info = Emitter.combineMutable(
        infoEmitter,
        canvasShape
    ) { info: SweepGradientInfo, canvasShape: CanvasShape ->
        info.apply { placement.calculate(canvasShape.bounds, this) }
    }
)

// Mutates one shared result object on every emitted value and emits that same object
private inline fun <T, R> Emitter<T>.mapMutable(
    mutableResult: R,
    crossinline mutateResult: (T, R) -> Unit
): Emitter<R> = map { value ->
    mutateResult(value, mutableResult)
    mutableResult
}
