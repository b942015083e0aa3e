package org.melvovio.android.base.ui.view.waiter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.base.extensions.view.base.paddingVerticalSum
import org.melvovio.android.base.ui.animation.AnimationMetronome
import org.melvovio.android.base.ui.animation.smoothFloat
import org.melvovio.android.base.utils.MeasureUtils
import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.toFloat
import org.melvovio.emitter.extensions.useWhen

/**
 * Overlay that fades in and out with a smoothed visibility. While shown, it draws a tinted
 * background under the subclass content and takes every touch ([onClick] runs on a tap).
 * Visibility is followed while the view is attached to a window.
 */
abstract class Waiter protected constructor(
    context: Context,
    private val isVisible: Emitter<Boolean>,
    private val visibilitySwitchingTime: Time,
    background: (Context) -> Int,
    private val preferredWidth: Px,
    private val preferredHeight: Px,
    private val onClick: (() -> Unit)?,
) : View(context) {

    private val backgroundColor = background(context)

    private val backgroundPaint = Paint().apply { color = backgroundColor }

    private val backgroundAlpha = backgroundColor ushr 24

    /**
     * Null while hidden.
     */
    private var visibilityPercentage: Float? = null

    private var detachers: List<Detacher> = emptyList()

    init {
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detachers = listOf(
            // Values at or below 0.01 count as hidden, so a fade that has nearly ended hides the view.
            isVisible
                .toFloat()
                .smoothFloat(visibilitySwitchingTime)
                .observe { percentage -> setVisibilityPercentage(percentage.takeIf { it > 0.01f }) },
            // Redraws on every frame, but only while visibility is true.
            AnimationMetronome.useWhen(isVisible).observe { invalidate() },
        )
    }

    override fun onDetachedFromWindow() {
        detachers.forEach { it() }
        detachers = emptyList()
        super.onDetachedFromWindow()
    }

    private fun setVisibilityPercentage(percentage: Float?) {
        visibilityPercentage = percentage
        visibility = if (percentage != null) VISIBLE else GONE
        invalidate()
    }

    /**
     * Consumes every touch, so views underneath get none while this is shown.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) onClick?.invoke()
        return true
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val visibilityPercentage = this.visibilityPercentage ?: return
        // The background alpha fades with the view: alpha 200 at 0.5 gives 100.
        backgroundPaint.alpha = (visibilityPercentage * backgroundAlpha).toInt()
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        drawContent(
            canvas = canvas,
            visibilityPercentage = visibilityPercentage,
        )
    }

    protected abstract fun drawContent(
        canvas: Canvas,
        visibilityPercentage: Float,
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(
            MeasureUtils.fit(widthMeasureSpec, preferredWidth(context).toInt() + paddingHorizontalSum),
            MeasureUtils.fit(heightMeasureSpec, preferredHeight(context).toInt() + paddingVerticalSum),
        )

}
