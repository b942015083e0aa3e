/*
 * Provides an abstract overlay view that fades in and out as a Boolean emitter changes, and that
 * subclasses extend to draw an indicator on top of a tinted background. The visibility stream is
 * turned into a float, smoothed over visibilitySwitchingTime and gated by isVisibleToUser before
 * it reaches setVisibilityPercentage. That method stores the value, toggles gone and requests a
 * redraw. While the view is shown, AnimationMetronome drives repeated invalidations. Each draw
 * scales the background alpha by the stored percentage and then hands the same percentage to
 * drawContent. The view takes every touch and asks for its preferred size plus padding.
 */
package org.melvovio.android.ui.view.waiter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import org.melvovio.android.extensions.applyAlpha
import org.melvovio.android.extensions.applyDye
import org.melvovio.android.extensions.color.getAlpha
import org.melvovio.android.extensions.view.base.applyGone
import org.melvovio.android.extensions.view.base.applyVisibleOrGone
import org.melvovio.android.extensions.view.base.paddingHorizontalSumPx
import org.melvovio.android.extensions.view.base.paddingVerticalSumPx
import org.melvovio.android.extensions.view.measureSpecFit
import org.melvovio.android.ui.view.utils.coroutines.createIsVisibleToUserEmitter
import org.melvovio.android.utils.animation.AnimationMetronome
import org.melvovio.android.utils.animation.smooth
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.data.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.and
import org.melvovio.emitter.extensions.listenWhen
import org.melvovio.emitter.extensions.observeWhen
import org.melvovio.emitter.extensions.toFloat

abstract class Waiter protected constructor(
    context: Context,
    visibility: Emitter<Boolean>,
    visibilitySwitchingTime: Time,
    backgroundDye: Dye,
    private val preferredWidth: Px,
    private val preferredHeight: Px
) : View(
    context
) {

    /**
     * The paint's colour comes from the dye, but its alpha is overwritten on every draw.
     */
    private val backgroundPaint = Paint().applyDye(context, backgroundDye)

    /**
     * The dye's own alpha is kept here so draw can scale it; for example, an alpha of 128 at
     * percentage 0.5 gives (0.5 * 128).toInt() = 64.
     */
    private val backgroundAlpha = backgroundDye.invoke(context).toInt().getAlpha()

    private val isVisibleToUser = createIsVisibleToUserEmitter(
        view = this
    )

    init {
        // The view starts gone, so nothing shows or takes touches before the first smoothed value
        // arrives.
        applyGone()

        // Smoothed values of 0.01 or below become null, so a nearly finished fade-out hides the
        // view outright instead of drawing an invisible frame.
        visibility
            .toFloat()
            .smooth(visibilitySwitchingTime)
            .observeWhen(
                activationEmitter = isVisibleToUser
            ) { visibilityPercentage ->
                visibilityPercentage
                    .takeIf { it > 0.01 }
                    .setVisibilityPercentage()
            }

        // Frames are invalidated only while visibility and isVisibleToUser are both true. During a
        // fade-out visibility is already false, so those redraws come from the invalidate in
        // setVisibilityPercentage as each smoothed value arrives.
        AnimationMetronome.listenWhen(
            activationEmitter = visibility and isVisibleToUser,
            listener = { invalidate() }
        )
    }

    /**
     * A null receiver means hidden: the view becomes gone, and the next draw returns before
     * painting anything.
     */
    private fun Float?.setVisibilityPercentage() {
        this@Waiter.visibilityPercentage = this
        applyVisibleOrGone(this != null)
        invalidate()
    }

    /**
     * Null until a value above the threshold arrives; draw and drawContent rely on a non-null
     * value to paint.
     */
    private var visibilityPercentage: Float? = null

    /**
     * Returning true for every event keeps touches from passing to views underneath while the
     * overlay is shown.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean =
        true

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Reads the field into a local once, so the background and the content use the same value.
        val visibilityPercentage = this.visibilityPercentage
            ?: return
        backgroundPaint.applyAlpha((visibilityPercentage * backgroundAlpha).toInt())
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        drawContent(
            canvas = canvas,
            visibilityPercentage = visibilityPercentage
        )
    }

    protected abstract fun drawContent(
        canvas: Canvas,
        visibilityPercentage: Float
    )

    /**
     * Requests the preferred size plus the padding on each axis through measureSpecFit; for
     * example, a preferred width of 48 with 8 px of padding on each side asks for 64.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(
            measureSpecFit(
                widthMeasureSpec,
                size = preferredWidth.invoke(context) + paddingHorizontalSumPx.invoke(context)
            ),
            measureSpecFit(
                heightMeasureSpec,
                size = preferredHeight.invoke(context) + paddingVerticalSumPx.invoke(context)
            )
        )

}
