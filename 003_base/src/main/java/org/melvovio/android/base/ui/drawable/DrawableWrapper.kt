package org.melvovio.android.base.ui.drawable

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

/**
 * A drawable around one content drawable: its intrinsic size comes from wrapperSizeCalculator,
 * alpha and colour filter go to the content, and the content's invalidations come back through it.
 */
abstract class DrawableWrapper(
    protected val content: Drawable,
    private val wrapperSizeCalculator: WrapperSizeCalculator,
) : Drawable(), Drawable.Callback {

    init {
        content.callback = this
    }

    override fun getIntrinsicWidth(): Int =
        wrapperSizeCalculator.calcIntrinsicWrapperWidth(content.intrinsicWidth)

    override fun getIntrinsicHeight(): Int =
        wrapperSizeCalculator.calcIntrinsicWrapperHeight(content.intrinsicHeight)

    override fun setAlpha(alpha: Int) {
        content.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        content.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = content.opacity

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) = scheduleSelf(what, time)

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)

    /**
     * Maps a content's intrinsic size to the intrinsic size of a wrapper around it.
     */
    interface WrapperSizeCalculator {

        fun calcIntrinsicWrapperWidth(
            contentIntrinsicWidth: Int
        ): Int

        fun calcIntrinsicWrapperHeight(
            contentIntrinsicHeight: Int
        ): Int

    }

}
