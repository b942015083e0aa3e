/*
 * Maps an emitter of bounds to an emitter of a canvas shape that fills, clips and hit-tests a
 * rectangle.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

import android.graphics.RectF
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

fun RectCanvasShape(bounds: Emitter<RectF>): Emitter<CanvasShape> {

    // Each emitted rect is copied into this single instance, and the shape's lambdas capture it,
    // so the shape built on the first emission follows every later bounds value.
    val mutableResult = RectF()

    // The shape wraps the shared mutable rect, so it is built once and reused
    val result = Lateinit.sync<CanvasShape>(SafeContext.syncronized())

    return bounds
        .map { rect -> mutableResult.apply { set(rect) } }
        .map { boundsRect ->
            result.get {
                CanvasShape.create(
                    boundsRect,
                    { canvas, paint -> canvas.drawRect(boundsRect, paint) },
                    { canvas -> canvas.clipRect(boundsRect) },
                    boundsRect::contains
                )
            }
        }

}

/**
 * Chainable form of RectCanvasShape for a bounds emitter.
 */
fun Emitter<RectF>.rectCanvasShape(): Emitter<CanvasShape> =
    RectCanvasShape(this)
