/*
 * Builds paint decorations that fill a canvas shape with a radial gradient shader. Gradient info
 * arrives as an emitter, is turned into shaders through a RadialGradientCache, and is passed with
 * the shape emitter to ShaderViewDecoration. The radialGradient overloads register this decoration
 * on a ViewDecorations builder. The placement variants recompute the info from the shape's bounds
 * on each shape emission, writing into an existing info object in place.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial

import org.melvovio.android.base.extensions.combineMutable
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.ShaderViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.placement.RadialPlacement
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

// Maps every value into the same result object, updating it in place
private inline fun <T, R> Emitter<T>.mapMutable(
    mutableResult: R,
    crossinline mutateResult: R.(T) -> Unit,
): Emitter<R> = map { value ->
    mutableResult.apply { mutateResult(value) }
}

fun RadialGradientViewDecoration(
    canvasShapeEmitter: Emitter<CanvasShape>,
    info: Emitter<RadialGradientInfo>,
): Emitter<PaintViewDecoration> {
    // Each decoration gets its own cache, and every emitted info is looked up in it.
    val cache = RadialGradientCache()
    return info
        .map(cache::get)
        .let { shader ->
            ShaderViewDecoration(
                shader,
                canvasShapeEmitter,
            )
        }
}


fun ViewDecorations<in PaintViewDecoration>.radialGradient(
    info: Emitter<RadialGradientInfo>,
) = decoration(
    RadialGradientViewDecoration(
        canvasShapeEmitter = canvasShape,
        info = info,
    ),
)

/**
 * initialInfo is mutated on every shape emission and emitted as the same reference each time, so
 * it should not be shared with other decorations.
 */
fun ViewDecorations<in PaintViewDecoration>.radialGradient(
    initialInfo: RadialGradientInfo,
    placement: RadialPlacement,
) = radialGradient(
    info = canvasShape.mapMutable(initialInfo) { shape ->
        placement.calculate(bounds = shape.bounds, result = this)
    },
)

fun ViewDecorations<in PaintViewDecoration>.radialGradient(
    infoEmitter: Emitter<RadialGradientInfo>,
    placement: RadialPlacement,
) = radialGradient(
    info = Emitter.combineMutable(
        infoEmitter,
        canvasShape,
    ) { info, canvasShapeRect ->
        placement.calculate(
            bounds = canvasShapeRect.bounds,
            result = info,
        )
        info
    },
)
