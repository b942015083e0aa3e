/*
 * Paints a shadow that fades from one side of its bounds toward the opposite side by drawing one
 * line per pixel step. Info picks the target side and the two end colours; the constructor splits
 * each colour into an alpha-free colour and an alpha share so both can be blended per line. draw
 * moves, rotates and flips the canvas so line index 0 always sits on the starting side, then walks
 * across the bounds. setAlpha and setColorFilter only change state that later draw calls read.
 */
package org.melvovio.android.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import org.melvovio.android.extensions.applyColorFilter
import org.melvovio.android.extensions.color.clearAlpha
import org.melvovio.android.extensions.color.getAlphaPercentage
import org.melvovio.android.extensions.color.shiftTo
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.Side
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.applyAlpha
import org.melvovio.base.extensions.number.asPercentageInter
import org.melvovio.base.extensions.number.takeIfPositive
import kotlin.math.sqrt

class ShadowLineDrawable(
    context: Context,
    info: Info,
) : Drawable() {

    /**
     * The default interpolator gives 0 at 0, about 0.134 at 0.5 and 1 at 1, so the blend changes
     * slowly near the starting side and quickly near the far end.
     */
    data class Info(
        val toSide: Side = Side.BOTTOM,
        val fromDye: Dye = Dye.black,
        val toDye: Dye = fromDye.applyAlpha(0f),
        val alphaInterpolator: (Float) -> Float = { 1f - sqrt(1f - (it * it)) },
    )

    /**
     * Lines are counted from this side, the one facing toSide.
     */
    private val fromSide = info.toSide.opposite

    /**
     * Alpha is removed here and kept apart in fromAlpha and toAlpha, so colour and transparency
     * are blended separately.
     */
    private val fromColor = info.fromDye(context).clearAlpha()
    private val toColor = info.toDye(context).clearAlpha()

    private val fromAlpha = info.fromDye(context).getAlphaPercentage()
    private val toAlpha = info.toDye(context).getAlphaPercentage()

    private val alphaInterpolator = info.alphaInterpolator

    /**
     * Holds the last value given to setAlpha; it scales every line's alpha in draw.
     */
    private var drawAlpha = 255

    private val paint = Paint()

    private val vertical = fromSide.vertical

    // The right side is END in left-to-right layouts and START otherwise
    private val fromRightOrBottom =
        fromSide == (if (LayoutDirection.isLTR) Side.END else Side.START) ||
                fromSide == Side.BOTTOM

    override fun draw(canvas: Canvas) {
        // Balanced by restore below even when nothing is drawn, so the translate, rotate and scale
        // never leak into the caller's canvas.
        canvas.save()
        bounds
            .width()
            .takeIfPositive()
            ?.let { width ->
                bounds
                    .height()
                    .takeIfPositive()
                    ?.let { height ->
                        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
                        // Horizontal lines are drawn as vertical ones and turned 90 degrees, so
                        // the loop below needs only one line shape.
                        if (vertical) {
                            // Half the across size (the width), so the turned lines span the whole width.
                            val rotateOffset = width / 2F
                            val rotateOffsetX = if (fromRightOrBottom) {
                                width.toFloat() - rotateOffset
                            } else {
                                rotateOffset
                            }
                            val rotateOffsetY = if (fromRightOrBottom) {
                                height.toFloat() - rotateOffset
                            } else {
                                rotateOffset
                            }
                            canvas.rotate(90f, rotateOffsetX, rotateOffsetY)
                        }
                        // Mirrors both axes about the centre, so index 0 starts at the right or
                        // bottom edge instead of the left or top one.
                        if (fromRightOrBottom) {
                            canvas.scale(-1f, -1f, width.toFloat() / 2F, height.toFloat() / 2F)
                        }

                        // along counts the lines and across is the length of each one; these swap
                        // when the canvas is turned.
                        val along = if (vertical) height else width
                        val across = if (vertical) width else height

                        (0 until along)
                            .forEach { i ->

                                val rawPercentage = i.toFloat() / along
                                // rawPercentage never reaches 1: with along = 4 it takes 0, 0.25,
                                // 0.5 and 0.75, which the default interpolator maps to about 0,
                                // 0.032, 0.134 and 0.339.
                                val percentage = alphaInterpolator(rawPercentage)

                                // Setting the colour also resets the paint's alpha, so alpha must
                                // be set after it.
                                paint.color = fromColor.shiftTo(toColor, percentage)

                                // The alpha comes from fromAlpha and toAlpha at this percentage,
                                // scaled by drawAlpha.
                                paint.alpha = (drawAlpha * percentage.asPercentageInter(
                                    fromAlpha,
                                    toAlpha
                                )).toInt()

                                canvas.drawLine(
                                    i.toFloat(),
                                    0f,
                                    i.toFloat(),
                                    across.toFloat(),
                                    paint
                                )

                            }
                    }

            }
        canvas.restore()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * This only stores the value; it takes effect the next time draw runs.
     */
    override fun setAlpha(alpha: Int) {
        this.drawAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.applyColorFilter(colorFilter)
    }

}
