/*
 * Turns each emitted LinearGradientInfo into a LinearGradient through a LinearGradientCache and
 * passes it, with a canvas shape emitter, to ShaderViewDecoration. The linearGradient extensions
 * register this on a ViewDecorations builder using its canvasShape; two of them first let a
 * LinearPlacement rewrite the info from the shape's bounds.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear

import org.melvovio.android.base.extensions.combineMutable
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.ShaderViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter

fun LinearGradientViewDecoration(
        canvasShapeEmitter: Emitter<CanvasShape>,
        info: Emitter<LinearGradientInfo>
): Emitter<PaintViewDecoration> {
    // Each call creates its own cache, so separate decorations never share gradients.
    val cache = LinearGradientCache()
    return ShaderViewDecoration(
        info.map { gradientInfo -> cache.get(gradientInfo) },
        canvasShapeEmitter
    )
}

fun ViewDecorations<in PaintViewDecoration>.linearGradient(
        info: Emitter<LinearGradientInfo>
) {
    decoration(
        LinearGradientViewDecoration(
            canvasShapeEmitter = canvasShape,
            info = info
        )
    )
}

/**
 * Only shape emissions drive this overload; each one runs placement.calculate with the new bounds
 * on initialInfo itself, so the caller's object is changed too.
 */
fun ViewDecorations<in PaintViewDecoration>.linearGradient(
        initialInfo: LinearGradientInfo,
        placement: LinearPlacement
) = linearGradient(
    canvasShape
        .mapMutable(initialInfo) { shape -> placement.calculate(shape.bounds, this) }
)

/**
 * The lambda rewrites the incoming info object in place from the latest shape bounds and returns
 * that same object, so no copy is made.
 */
fun ViewDecorations<in PaintViewDecoration>.linearGradient(
        infoEmitter: Emitter<LinearGradientInfo>,
        placement: LinearPlacement
) = linearGradient(
    Emitter.combineMutable(infoEmitter, canvasShape) { info, canvasShape ->
        info.apply { placement.calculate(canvasShape.bounds, this) }
    }
)

// Every emitted value is the same result object, updated in place
private inline fun <I, O> Emitter<I>.mapMutable(
        mutableResult: O,
        crossinline mutateResult: O.(I) -> Unit
): Emitter<O> = map { value -> mutableResult.apply { mutateResult(value) } }
