package org.melvovio.android.ui.view.utils.decoration

import android.graphics.Canvas

/**
 * One drawn layer of a view: paints itself onto the view's canvas.
 */
interface ViewDecoration {

    fun draw(canvas: Canvas)

    companion object {

        /**
         * Wraps a drawing function as a decoration.
         */
        fun create(draw: (Canvas) -> Unit): ViewDecoration = object : ViewDecoration {
            override fun draw(canvas: Canvas) = draw.invoke(canvas)
        }

    }

}
