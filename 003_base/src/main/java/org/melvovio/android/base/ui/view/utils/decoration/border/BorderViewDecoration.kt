/*
 * Builds an anti-aliased stroke paint from a BorderInfo and pairs it with a shape emitter, giving
 * a border decoration that follows the shape. The border extension adds one to a ViewDecorations
 * builder, using the builder's own context and shared shape.
 */
package org.melvovio.android.base.ui.view.utils.decoration.border

import android.content.Context
import org.melvovio.android.base.extensions.Paint
import org.melvovio.android.base.extensions.setAntiAliasFlag
import org.melvovio.android.base.extensions.setStrokeStyle
import org.melvovio.android.base.extensions.setStrokeWidth
import org.melvovio.android.base.extensions.setTone
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter

fun BorderViewDecoration(
    context: Context,
    info: BorderInfo,
    canvasShapeEmitter: Emitter<out CanvasShape>,
): Emitter<PaintViewDecoration> =
    PaintViewDecoration.create(
        Paint {
            setAntiAliasFlag()
            setTone(context, info.tone)
            // Stroke style draws the shape as an outline rather than filling it.
            setStrokeStyle()
            setStrokeWidth(context, info.width)
        },
        canvasShapeEmitter
    )

fun ViewDecorations<in PaintViewDecoration>.border(info: BorderInfo) {
    // Using the builder's canvasShape keeps the border on the same shape as the other decorations
    // added here.
    decoration(
        BorderViewDecoration(
            context = context,
            info = info,
            canvasShapeEmitter = canvasShape,
        )
    )
}
