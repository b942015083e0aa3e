package org.melvovio.android.ui.view.layers.view.lifecycles.lifecycle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.base.utils.animation.offset.Offset
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergencePercentage
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.visibilityPercentage
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.android.ui.view.layers.view.lifecycles.transaction.Transaction
import org.melvovio.android.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.base.extensions.number.asPercentageInter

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
     * The running show or hide transaction of this layer, null while it stands still.
     */
    var transaction: Transaction? = null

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
     * Draws the view shifted by offset (fractions of rect's size) and faded by the layer's
     * fadeIntensity as it comes in or goes out.
     */
    fun draw(
        canvas: Canvas,
        drawView: (canvas: Canvas, view: View) -> Unit,
        offset: Offset,
        percentage: EmergencePercentage,
        rect: Rect,
    ) {
        if (!visible) return
        view.alpha = percentage.visibilityPercentage.asPercentageInter(1f - layer.animateInfo.fadeIntensity, 1f)
        val saveCount = canvas.save()
        canvas.translate(offset.dx * rect.width(), offset.dy * rect.height())
        drawView(canvas, view)
        canvas.restoreToCount(saveCount)
    }

}
