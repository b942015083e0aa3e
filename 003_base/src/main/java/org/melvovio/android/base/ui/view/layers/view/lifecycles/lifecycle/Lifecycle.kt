package org.melvovio.android.base.ui.view.layers.view.lifecycles.lifecycle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.base.ui.animation.emergence.offset.EmergenceDirection
import org.melvovio.android.base.ui.animation.emergence.offset.Offset
import org.melvovio.android.base.ui.view.layers.view.lifecycles.transaction.Transaction
import org.melvovio.android.base.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent

/**
 * One layer on a LayersView: the layer's view, created once, is on the parent only while the
 * lifecycle is visible.
 */
class Lifecycle(
    context: Context,
    val layer: PresentingLayer,
    private val parent: LifecyclesParent,
) {

    private val view: View = layer.createView(context)

    /**
     * The running show or hide transaction of this layer, null while it stands still (then it is
     * drawn fully opaque).
     */
    var transaction: Transaction? = null
        set(value) {
            field = value
            if (value == null) alpha = 1f
        }

    /**
     * Alpha the view is drawn with; a transaction with a fade sets it on every tick.
     */
    var alpha: Float = 1f

    var visible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                parent.addLifecycleView(view)
            } else {
                parent.removeLifecycleView(view)
            }
        }

    /**
     * Draws the view with its alpha, shifted by offset (shares of rect's size).
     */
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        canvas: Canvas,
        drawView: (canvas: Canvas, view: View) -> Unit,
        offset: Offset,
        direction: EmergenceDirection,
        amount: Float,
        rect: Rect,
    ) {
        if (!visible) return
        view.alpha = alpha
        val saveCount = canvas.save()
        canvas.translate(offset.dx * rect.width(), offset.dy * rect.height())
        drawView(canvas, view)
        canvas.restoreToCount(saveCount)
    }

}
