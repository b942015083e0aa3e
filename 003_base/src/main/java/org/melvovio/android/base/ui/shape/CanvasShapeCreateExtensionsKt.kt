/*
 * Builds a shape from two lambdas that take the canvas as receiver, and passes each draw and clip
 * call straight on to them.
 */
@file:JvmName("CanvasShapeCreateExtensionsKt")

package org.melvovio.android.base.ui.shape

import android.graphics.Canvas
import android.graphics.Paint

fun CanvasShape.Companion.create(
        draw: Canvas.(paint: Paint) -> Unit,
        clip: Canvas.() -> Unit,
) = object : CanvasShape {

    override fun draw(
            canvas: Canvas,
            paint: Paint
    ) = draw.invoke(canvas, paint)

    override fun clip(
            canvas: Canvas
    ) = clip.invoke(canvas)

}
