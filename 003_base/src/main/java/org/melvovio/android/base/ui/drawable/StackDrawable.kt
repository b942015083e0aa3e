/*
 * Draws a list of drawables in order, so each item paints over the ones before it, and gives every
 * item the same bounds, alpha and color filter. The init block makes the stack each item's
 * callback. The three Callback overrides then pass item redraw and scheduling requests to the
 * stack's own callback, naming the stack as the source, so a host sees one drawable.
 */
package org.melvovio.android.base.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.max

/**
 * Appears as a combination of several drawables located on top of each other
 * @property items list of drawables. Index=0 - lower
 */
class StackDrawable(
    private val items: List<Drawable>
) : Drawable(), Drawable.Callback {

    private inline fun forEachItem(crossinline action: (Drawable) -> Unit) =
        items.forEach(action)

    override fun getIntrinsicWidth(): Int {
        var result = 0
        // Starting from 0 means items reporting -1 (no intrinsic size) are ignored, and an empty
        // list gives 0.
        forEachItem { result = max(result, it.intrinsicWidth) }
        return result
    }

    override fun getIntrinsicHeight(): Int {
        var result = 0
        forEachItem { result = max(result, it.intrinsicHeight) }
        return result
    }

    init {
        forEachItem { it.callback = this }
    }

    override fun setAlpha(alpha: Int) {
        forEachItem { it.alpha = alpha }
    }

    override fun getOpacity(): Int =
        items.map { it.opacity }.reduceOrNull(Drawable::resolveOpacity) ?: PixelFormat.TRANSPARENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        forEachItem { it.colorFilter = colorFilter }
    }

    override fun invalidateSelf() {
        super.invalidateSelf()
        forEachItem { it.invalidateSelf() }
    }

    override fun draw(canvas: Canvas) {
        forEachItem { it.draw(canvas) }
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        forEachItem { it.setBounds(left, top, right, bottom) }
    }

    /**
     * With no callback attached, the request is dropped and the method returns Unit.
     */
    override fun unscheduleDrawable(who: Drawable, what: Runnable) = callback?.unscheduleDrawable(this, what) ?: Unit

    override fun invalidateDrawable(who: Drawable) = callback?.invalidateDrawable(this) ?: Unit

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) = callback?.scheduleDrawable(this, what, time) ?: Unit

}
