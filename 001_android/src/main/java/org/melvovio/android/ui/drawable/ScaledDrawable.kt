/*
 * Wraps another drawable so that layouts measure it at a scaled size, while the content still
 * draws into exactly the bounds this wrapper is given. In init the wrapper becomes the content's
 * callback. Any redraw or animation request from the content therefore reaches the wrapper's own
 * host, with the wrapper named as the source.
 */
package org.melvovio.android.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import org.melvovio.android.utils.ScaleManager

/**
 * Reports the content's intrinsic and minimum sizes multiplied by [scale]; drawing, bounds, alpha,
 * filter and state go straight to the content.
 */
class ScaledDrawable(
    private val content: Drawable,
    private val scale: Float = ScaleManager.scale,
) : Drawable(), Drawable.Callback {

    init {
        // Content's invalidate and schedule calls are passed on to this drawable's own callback.
        content.callback = this
    }

    /**
     * A negative intrinsic size, such as -1 for no intrinsic size, passes through unscaled.
     * Otherwise the size is scaled and truncated, so 25 at scale 1.5 reports 37.
     */
    override fun getIntrinsicWidth() = content.intrinsicWidth.let { if (it < 0) it else (it * scale).toInt() }

    override fun getIntrinsicHeight() = content.intrinsicHeight.let { if (it < 0) it else (it * scale).toInt() }

    override fun getMinimumWidth() = (content.minimumWidth * scale).toInt()

    override fun getMinimumHeight() = (content.minimumHeight * scale).toInt()

    /**
     * The canvas is not scaled here. The content fills the same bounds as this wrapper, so the
     * scale only changes the size that is reported.
     */
    override fun draw(canvas: Canvas) = content.draw(canvas)

    override fun setAlpha(alpha: Int) {
        content.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        content.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getOpacity() = content.opacity

    /**
     * Without copying the bounds, the content would keep drawing at its old or empty rectangle.
     */
    override fun onBoundsChange(bounds: Rect) {
        content.bounds = bounds
    }

    override fun isStateful() = content.isStateful

    override fun onStateChange(state: IntArray) = content.setState(state)

    /**
     * This wrapper is passed instead of who, because the host holds only the wrapper and a View
     * host ignores drawables it does not hold.
     */
    override fun invalidateDrawable(who: Drawable) {
        callback?.invalidateDrawable(this)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        callback?.scheduleDrawable(this, what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        callback?.unscheduleDrawable(this, what)
    }

}
