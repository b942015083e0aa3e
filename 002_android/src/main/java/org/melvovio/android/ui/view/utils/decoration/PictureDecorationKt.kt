/*
 * Turns a Picture into a decoration drawn within shapes from an emitter. One drawable, made once
 * from the picture, is resized to each shape's bounds, and one ViewDecoration drawing it is
 * reused.
 */
@file:JvmName("PictureDecorationKt")

package org.melvovio.android.ui.view.utils.decoration

import android.content.Context
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.mapMutable

/**
 * toInt truncates the float bounds, so left 10.7 and right 50.9 become 10 and 50.
 */
fun PictureViewDecoration(
        context: Context,
        picture: Picture,
        canvasShapeEmitter: Emitter<CanvasShape>
): Emitter<ViewDecoration> = canvasShapeEmitter
        // The same drawable is reused and only its bounds follow the shape
        .mapMutable(picture(context)) { canvasShape ->
            setBounds(
                    canvasShape.bounds.left.toInt(),
                    canvasShape.bounds.top.toInt(),
                    canvasShape.bounds.right.toInt(),
                    canvasShape.bounds.bottom.toInt()
            )
        }
        // The decoration is created once and then reused
        .mapMutable { drawable ->
            ViewDecoration.create { canvas ->
                drawable.draw(canvas)
            }
        }

/**
 * Uses this builder's context and canvasShape emitter.
 */
fun ViewDecorations<ViewDecoration>.picture(picture: Picture) = decoration(PictureViewDecoration(
        context = context,
        picture = picture,
        canvasShapeEmitter = canvasShape
))
