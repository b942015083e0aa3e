/*
 * Draws a material-style spinning arc inside a Waiter, which receives the visibility emitter,
 * switching time, background colour and preferred size. Each drawContent call asks
 * MaterialWaiterHelper for the current start and sweep angles and writes them into one reused
 * ArcParams. It then fades the stroke by the visibility percentage. onLayout centres the arc's
 * oval inside the padded area, and drawing depends on that: until the first layout the oval rect
 * is all zeros.
 */
package org.melvovio.android.base.ui.view.waiter.material

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import org.melvovio.android.base.extensions.Paint
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.setAntiAliasFlag
import org.melvovio.android.base.extensions.setStrokeStyle
import org.melvovio.android.base.extensions.setStrokeWidth
import org.melvovio.android.base.extensions.setTone
import org.melvovio.android.base.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.base.extensions.view.base.paddingVerticalSum
import org.melvovio.android.base.ui.view.waiter.Waiter
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterColor
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterSize
import org.melvovio.emitter.Emitter

class MaterialWaiter(
    context: Context,
    isVisible: Emitter<Boolean>,
    color: MaterialWaiterColor = MaterialWaiterColor(),
    size: MaterialWaiterSize = MaterialWaiterSize.default,
    animationParams: MaterialWaiterAnimationParams = MaterialWaiterAnimationParams()
) : Waiter(
    context,
    isVisible,
    animationParams.visibilitySwitchingTime,
    color.background,
    size.preferredSize,
    size.preferredSize,
    null
) {

    /**
     * Resolved once at construction; later changes to the context are not picked up.
     */
    private val radius: Float = size.radius.invoke(context).toFloat()

    /**
     * The colour's own alpha is kept apart because linePaint.alpha is overwritten every frame, and
     * reading it back would compound the fade.
     */
    private val lineAlpha = getAlpha(color.foreground.invoke(context))

    private val linePaint = Paint {
        setAntiAliasFlag()
        setStrokeStyle()
        strokeCap = size.lineCap
        setStrokeWidth(context, size.lineWidth)
        setTone(context, color.foreground)
    }

    /**
     * Reused bounding oval, filled in onLayout with a square of side 2 × radius around the content
     * centre.
     */
    private val lineArcOvalRect = RectF()

    private val helper = MaterialWaiterHelper(animationParams)

    /**
     * One instance reused across frames; the helper overwrites its start and sweep on each call.
     */
    private val arcParams = MaterialWaiterHelper.ArcParams()

    override fun drawContent(canvas: Canvas, visibilityPercentage: Float) {
        helper.calculateArcParams(arcParams)
        // For example, lineAlpha 200 at visibility 0.5 gives alpha 100, and visibility 0 makes the
        // arc fully transparent.
        linePaint.alpha = (lineAlpha * visibilityPercentage).toInt()
        // useCenter is false, so only the stroked arc is drawn, not a wedge joined to the centre.
        canvas.drawArc(
            lineArcOvalRect,
            arcParams.start,
            arcParams.sweep,
            false,
            linePaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The centre is taken within the padding. For example, width 100 with paddingLeft 10 and
        // paddingRight 20 gives 10 + 70 / 2 = 45.
        val centerX = paddingLeft + (width - paddingHorizontalSum) / 2f
        val centerY = paddingTop + (height - paddingVerticalSum) / 2f
        lineArcOvalRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }
}
