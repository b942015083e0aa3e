/*
 * Wraps another drawable and reports its intrinsic and minimum sizes multiplied by scale, while
 * drawing, state, tint, alpha, bounds and other settings go straight to content. The drawing
 * itself is not scaled: content draws into whatever bounds it was given, so scale only changes the
 * size a host sees. At construction the wrapper makes itself content's callback, and it re-sends
 * each invalidation or scheduling request to its own callback with itself as the source. Members
 * marked with an API level may only be called on that level or later.
 */
package org.melvovio.android.base.ui.drawable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi

class ScaledDrawable(
        private val content: Drawable,
        private val scale: Float
) : Drawable(), Drawable.Callback {


    init {
        // Routes content's redraw and animation requests through the forwarding methods below; if
        // content's callback is replaced later, those requests stop reaching this wrapper's host.
        content.callback = this
    }

    //Описываем интринсики (в пропорциональны scale)

    override fun getIntrinsicWidth() =
            content.intrinsicWidth.let { if (it < 0) it else (it * scale).toInt() }

    /**
     * Negative values, which Drawable uses for no intrinsic size, pass through unscaled; others
     * are truncated, e.g. 25 at scale 1.5 gives 37. Width above follows the same rule.
     */
    override fun getIntrinsicHeight() =
            content.intrinsicHeight.let { if (it < 0) it else (it * scale).toInt() }


    //Переписываем основные сеттеры для content

    override fun draw(canvas: Canvas) =
            content.draw(canvas)

    override fun setAlpha(alpha: Int) {
        content.alpha = alpha
    }

    override fun getOpacity() =
            content.opacity

    override fun setColorFilter(colorFilter: ColorFilter?) {
        content.colorFilter = colorFilter
    }


    //Перенаправляем вызовы на callback этого Drawable

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        // These calls are forwarded with this wrapper as who, not content.
        callback?.unscheduleDrawable(this, what)
    }

    /**
     * With no callback set on the wrapper, the request is dropped.
     */
    override fun invalidateDrawable(who: Drawable) {
        callback?.invalidateDrawable(this)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        callback?.scheduleDrawable(this, what, time)
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setTint(tintColor: Int) {
        content.setTint(tintColor)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setTintList(tint: ColorStateList?) {
        content.setTintList(tint)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        content.setTintMode(tintMode)
    }

    override fun setFilterBitmap(filter: Boolean) {
        content.setFilterBitmap(filter)
    }

    /**
     * Both overloads hand the rect to content unchanged, so content fills the host's rect and
     * scale plays no part in drawing.
     */
    override fun setBounds(bounds: Rect) {
        content.bounds = bounds
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        content.setBounds(left, top, right, bottom)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setHotspot(x: Float, y: Float) {
        content.setHotspot(x, y)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
        content.setHotspotBounds(left, top, right, bottom)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun setAutoMirrored(mirrored: Boolean) {
        content.isAutoMirrored = mirrored
    }

    override fun setChangingConfigurations(configs: Int) {
        content.setChangingConfigurations(configs)
    }

    override fun setColorFilter(color: Int, mode: PorterDuff.Mode) {
        content.setColorFilter(color, mode)
    }

    override fun setState(stateSet: IntArray) =
            content.setState(stateSet)

    override fun setVisible(visible: Boolean, restart: Boolean) =
            content.setVisible(visible, restart)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun canApplyTheme() =
            content.canApplyTheme()

    /**
     * Below API 23 this returns false without touching content, because
     * Drawable.setLayoutDirection only exists from M; otherwise it returns whether content
     * reported a change.
     */
    public override fun onLayoutDirectionChanged(layoutDirection: Int) =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && content.setLayoutDirection(layoutDirection)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getLayoutDirection() =
            content.layoutDirection

    /**
     * Truncated like the intrinsic sizes, e.g. a minimum of 10 at scale 0.55 gives 5.
     */
    override fun getMinimumWidth() =
            (content.minimumWidth * scale).toInt()

    override fun getMinimumHeight() =
            (content.minimumHeight * scale).toInt()

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun getAlpha() =
            content.alpha

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getDirtyBounds() =
            content.dirtyBounds

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getColorFilter() =
            content.colorFilter

    override fun clearColorFilter() =
            content.clearColorFilter()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyTheme(t: Resources.Theme) =
            content.applyTheme(t)

    /**
     * Returns content's current drawable, not this wrapper.
     */
    override fun getCurrent() =
            content.current

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getOutline(outline: Outline) =
            content.getOutline(outline)

    /**
     * Returns whatever content.mutate() returns, so the caller receives content rather than this
     * wrapper.
     */
    override fun mutate() =
            content.mutate()

    override fun jumpToCurrentState() =
            content.jumpToCurrentState()

    override fun getChangingConfigurations() =
            content.changingConfigurations

    override fun isStateful() =
            content.isStateful

    override fun getState() =
            content.state

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getHotspotBounds(outRect: Rect) =
            content.getHotspotBounds(outRect)

    override fun getTransparentRegion(): Region? =
            content.transparentRegion

    override fun getConstantState() =
            content.constantState

    /**
     * Padding comes from content and is not multiplied by scale; the Boolean result is content's.
     */
    override fun getPadding(padding: Rect) =
            content.getPadding(padding)

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun isAutoMirrored() =
            content.isAutoMirrored

    @RequiresApi(Build.VERSION_CODES.M)
    override fun isFilterBitmap() =
            content.isFilterBitmap
}
