/*
 * Draws an arc of fixed radius in the middle of the view, built on Waiter's fading background. On
 * each frame, MaterialWaiterHelper fills the reused arcParams with start and sweep angles taken
 * from the current time, and the stroke alpha is scaled by the visibility percentage. The oval
 * that bounds the arc is recomputed in onLayout, so drawContent allocates nothing per frame.
 */
package org.melvovio.android.ui.view.waiter.material

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import org.melvovio.android.extensions.applyAntiAliasFlag
import org.melvovio.android.extensions.applyDye
import org.melvovio.android.extensions.applyStrokeCap
import org.melvovio.android.extensions.applyStrokeStyle
import org.melvovio.android.extensions.applyStrokeWidth
import org.melvovio.android.extensions.color.getAlpha
import org.melvovio.android.ui.view.waiter.Waiter
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterColor
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterSize
import org.melvovio.emitter.Emitter

/**
 * Both preferred sides use size.preferredSize, so the requested area is square. The background dye
 * goes to Waiter, and the foreground dye colours the arc.
 */
class MaterialWaiter(
    context: Context,
    visibility: Emitter<Boolean>,
    color: MaterialWaiterColor = MaterialWaiterColor(),
    size: MaterialWaiterSize = MaterialWaiterSize.DEFAULT,
    animationParams: MaterialWaiterAnimationParams = MaterialWaiterAnimationParams()
) : Waiter(
    context = context,
    visibility = visibility,
    visibilitySwitchingTime = animationParams.visibilitySwitchingTime,
    preferredWidth = size.preferredSize,
    preferredHeight = size.preferredSize,
    backgroundDye = color.background
) {

    /**
     * Resolved to pixels once, at construction.
     */
    private val radius = size.radius.invoke(context)

    /**
     * Saved because linePaint.alpha is replaced on every frame; without it, each fade step would
     * compound on the last.
     */
    private val lineAlpha = color.foreground
        .invoke(context)
        .toInt()
        .getAlpha()

    /**
     * Stroke style draws only the outline of the arc, with cap and width taken from size.
     */
    private val linePaint = Paint()
        .applyAntiAliasFlag()
        .applyStrokeStyle()
        .applyStrokeCap(size.lineCap)
        .applyStrokeWidth(context, size.lineWidth)
        .applyDye(context, color.foreground)

    /**
     * Empty until the first layout sets it; it is reused afterwards.
     */
    private val lineArcOvalRect = RectF()

    private val helper = MaterialWaiterHelper(
        animationParams = animationParams
    )

    /**
     * One mutable instance is refilled each frame instead of allocating a new one.
     */
    private val arcParams = MaterialWaiterHelper.ArcParams()

    override fun drawContent(
        canvas: Canvas,
        visibilityPercentage: Float
    ) {
        helper.calculateArcParams(arcParams)
        // For example, a lineAlpha of 255 at percentage 0.4 gives 102.
        linePaint.alpha = (lineAlpha * visibilityPercentage).toInt()
        // With useCenter set to false, only the curved stroke is drawn, with no wedge back to the
        // centre.
        canvas.drawArc(
            lineArcOvalRect,
            arcParams.start,
            arcParams.sweep,
            false,
            linePaint
        )
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // The arc is drawn on this view's own canvas, so it is centred in local coordinates.
        val centerX = width / 2f
        val centerY = height / 2f
        // The bounding square has a side of 2 * radius. For example, a 100x60 view with radius 20
        // gets (30, 10, 70, 50).
        lineArcOvalRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

}
