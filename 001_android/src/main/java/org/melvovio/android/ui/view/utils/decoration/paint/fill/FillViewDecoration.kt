package org.melvovio.android.ui.view.utils.decoration.paint.fill

import android.content.Context
import android.graphics.Paint
import org.melvovio.android.extensions.applyAntiAliasFlag
import org.melvovio.android.extensions.applyDye
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.emitter.Emitter

/**
 * Fills the canvas shape with the colour; the colour is resolved once, with [context].
 */
fun FillViewDecoration(
    context: Context,
    color: Dye,
    canvasShapeEmitter: Emitter<CanvasShape>,
): Emitter<PaintViewDecoration> = PaintViewDecoration.create(
    Paint()
        .applyAntiAliasFlag()
        .applyDye(context, color),
    canvasShapeEmitter,
)

/**
 * Fills the builder's shape with the colour.
 */
fun ViewDecorations<in PaintViewDecoration>.fill(
    color: Dye,
) = decoration(
    FillViewDecoration(
        context = context,
        color = color,
        canvasShapeEmitter = canvasShape,
    )
)
