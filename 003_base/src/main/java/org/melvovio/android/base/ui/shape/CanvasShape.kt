/*
 * Sets out what every shape must do: paint itself on a canvas, or cut the canvas clip down to its
 * outline.
 */
package org.melvovio.android.base.ui.shape

import android.graphics.Canvas
import android.graphics.Paint

interface CanvasShape {

    fun draw(
            canvas: Canvas,
            paint: Paint
    )

    fun clip(
            canvas: Canvas
    )

    companion object {

        // Does nothing on draw or clip.
        val empty = object : CanvasShape {

            override fun draw(canvas: Canvas, paint: Paint) = Unit

            override fun clip(canvas: Canvas) = Unit

        }

    }

}
