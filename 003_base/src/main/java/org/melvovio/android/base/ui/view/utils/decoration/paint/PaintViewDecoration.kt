package org.melvovio.android.base.ui.view.utils.decoration.paint

import android.graphics.Paint
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations

/**
 * Draws the given paint along the builder's shared canvas shape.
 */
fun ViewDecorations<in PaintViewDecoration>.paint(paint: Paint) {
    decoration(
        decoration = PaintViewDecoration.create(
            paint,
            canvasShape,
        )
    )
}
