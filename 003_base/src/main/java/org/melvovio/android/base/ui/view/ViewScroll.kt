package org.melvovio.android.base.ui.view

import android.graphics.Canvas
import android.view.View

/**
 * The scroll offset of a view. View.draw gets a canvas shifted by the scroll, so what must stay in
 * place inside the view (a frame, a title) is drawn through [drawUnscrolled].
 */
class ViewScroll(
    private val view: View,
) {

    /**
     * Runs [draw] with the canvas moved back by the view's current scroll.
     */
    inline fun drawUnscrolled(canvas: Canvas, draw: (Canvas) -> Unit) {
        val saveCount = canvas.save()
        canvas.translate(x.toFloat(), y.toFloat())
        draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    val x: Int
        get() = view.scrollX

    val y: Int
        get() = view.scrollY

}

/**
 * The scroll offset of this view, shared by the parts that draw over it.
 */
fun View.createViewScroll(): ViewScroll = ViewScroll(
    view = this,
)
