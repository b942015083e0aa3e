/*
 * Turns a Picture into a stream of view decorations that follows a stream of canvas shapes. Each
 * emitted shape resizes the picture's drawable to the shape's float bounds, truncated by toInt, so
 * a left edge of 10.7 becomes 10. The resized drawable is then wrapped in a decoration that draws
 * it onto the given canvas. The builder extension passes in the builder's own context and
 * canvas-shape emitter.
 */
package org.melvovio.android.base.ui.view.utils.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.android.base.extensions.mapMutable
import org.melvovio.android.base.utils.data.getter.picture.Picture
import org.melvovio.emitter.Emitter

// A single drawable is created once; its bounds follow the canvas shape
fun PictureViewDecoration(
    context: Context,
    picture: Picture,
    canvasShapeEmitter: Emitter<CanvasShape>
): Emitter<ViewDecoration> = canvasShapeEmitter.mapMutable(
    picture(context)
) { canvasShape ->
    setBounds(
        canvasShape.bounds.left.toInt(),
        canvasShape.bounds.top.toInt(),
        canvasShape.bounds.right.toInt(),
        canvasShape.bounds.bottom.toInt()
    )
}.mapMutable<Drawable, ViewDecoration> {
    // Names the receiver so that the draw lambda explicitly captures this drawable.
    val drawable: Drawable = this
    ViewDecoration.create { canvas -> drawable.draw(canvas) }
}

/**
 * Registers the decoration with this builder, using the builder's context and its canvasShape
 * emitter.
 */
fun ViewDecorations<in ViewDecoration>.picture(picture: Picture) = decoration(
    PictureViewDecoration(
        context = context,
        picture = picture,
        canvasShapeEmitter = canvasShape
    )
)
