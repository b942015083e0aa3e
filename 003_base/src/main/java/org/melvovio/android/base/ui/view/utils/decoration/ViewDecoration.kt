package org.melvovio.android.base.ui.view.utils.decoration

import android.graphics.Canvas

/**
 * Something a view draws on its canvas (fill, border, shadow, picture...).
 */
interface ViewDecoration {

    fun draw(canvas: Canvas)

    companion object {

        /**
         * A decoration that runs [draw] on each draw call.
         */
        fun create(
            draw: (Canvas) -> Unit,
        ): ViewDecoration = object : ViewDecoration {
            override fun draw(canvas: Canvas) = draw.invoke(canvas)
        }

    }

}
