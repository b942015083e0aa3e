package org.melvovio.android.base.ui.theme.drawable

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import org.melvovio.android.base.ui.drawable.CustomDrawable
import org.melvovio.android.base.ui.theme.MutableThemeGradient
import org.melvovio.android.base.ui.theme.ThemeGradient

/**
 * Fills its bounds with a linear gradient of the theme gradient, start colour on the left, end
 * colour on the right.
 */
class ThemeGradientDrawable : CustomDrawable() {

    private val gradient = MutableThemeGradient()

    private val paint = Paint()

    /**
     * Copies the colours, so a later change of the given gradient shows only after the next call.
     */
    fun setGradient(gradient: ThemeGradient) {
        this.gradient.start = gradient.start
        this.gradient.end = gradient.end
        updateShader()
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShader()
    }

    private fun updateShader() {
        paint.shader = LinearGradient(
            bounds.left.toFloat(),
            0f,
            bounds.right.toFloat(),
            0f,
            gradient.start.value,
            gradient.end.value,
            Shader.TileMode.CLAMP,
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

}
