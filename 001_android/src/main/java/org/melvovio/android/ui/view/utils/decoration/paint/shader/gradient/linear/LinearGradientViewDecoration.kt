/*
 * Turns linear gradient descriptions into paint decorations for views. Every overload ends in
 * LinearGradientViewDecoration, which maps each emitted LinearGradientInfo through one
 * LinearGradientCache and passes the resulting shaders, with the canvas shape emitter, to
 * ShaderViewDecoration. The placement overloads first recompute gradient coordinates from the
 * canvas shape bounds.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.extensions.combineMutable
import org.melvovio.android.extensions.mapMutable
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.ui.view.utils.decoration.paint.shader.ShaderViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map

/**
 * The cache is created once per call, so all infos from this emitter share it, while separate
 * decorations each get their own cache.
 */
fun LinearGradientViewDecoration(
        canvasShapeEmitter: Emitter<CanvasShape>,
        info: Emitter<LinearGradientInfo>
): Emitter<PaintViewDecoration> =
        LinearGradientCache().let { cache ->
            ShaderViewDecoration(
                    info.map { cache[it] },
                    canvasShapeEmitter
            )
        }

/**
 * The decorations' own canvasShape emitter supplies the shape for the shader.
 */
fun ViewDecorations<PaintViewDecoration>.linearGradient(
        info: Emitter<LinearGradientInfo>
) = decoration(LinearGradientViewDecoration(canvasShape, info))

// The same initialInfo instance is updated in place on every new canvas shape
fun ViewDecorations<PaintViewDecoration>.linearGradient(
        initialInfo: LinearGradientInfo,
        placement: LinearPlacement
) = linearGradient(
        canvasShape.mapMutable(initialInfo) { canvasShape ->
            placement.calculate(
                    canvasShape.bounds,
                    this
            )
        }
)

fun ViewDecorations<PaintViewDecoration>.linearGradient(
        infoEmitter: Emitter<LinearGradientInfo>,
        placement: LinearPlacement
) = linearGradient(
        info = Emitter.combineMutable(infoEmitter, canvasShape) { info, canvasShape ->
            placement.calculate(
                    canvasShape.bounds,
                    info
            )
            // The result of calculate is ignored and the same info object is emitted, so whatever
            // placement writes goes out on that instance.
            info
        }
)
