/*
 * Draws a shadow gradient as a stack of one-pixel lines, fading from the tone at fromSide (the
 * side opposite toSide) to the tone at toSide. At construction the colors are split into
 * alpha-free colors and alpha percentages, so color and transparency are blended separately, and
 * the alpha set on the drawable then scales the result. On each draw the canvas is shifted to the
 * bounds, rotated for a vertical course and mirrored when the fade starts at the right (per
 * locale) or at the top, so that a single loop drawing lines at increasing x covers every side.
 */
package org.melvovio.android.base.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import org.melvovio.android.base.extensions.color.clearAlpha
import org.melvovio.android.base.extensions.color.getAlphaPercentage
import org.melvovio.android.base.extensions.color.shiftTo
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.utils.data.course.Course
import org.melvovio.android.base.data.getter.tone.Tones
import org.melvovio.android.base.utils.data.getter.tone.replaceAlpha
import org.melvovio.android.base.utils.data.side.Side
import org.melvovio.base.extensions.number.asPercentageInter
import org.melvovio.base.extensions.number.takeIfPositive
import kotlin.math.min
import kotlin.math.sqrt

open class ShadowLineDrawable(
    context: Context,
    info: Info
) : Drawable() {

    /**
     * The default toTone is fromTone with alpha 0, so the default shadow fades from black to the
     * same black made transparent.
     */
    data class Info(
        val toSide: Side = Side.bottom,
        val fromTone: (Context) -> Int = Tones.black,
        val toTone: (Context) -> Int = fromTone.replaceAlpha(0f),
        val alphaInterpolator: (Float) -> Float = { x -> 1f - sqrt(1f - x * x) }
    )

    private val fromSide: Side = info.toSide.reverse()

    private val fromColor: Int = info.fromTone(context).clearAlpha()
    private val toColor: Int = info.toTone(context).clearAlpha()

    /**
     * These read the same tones as the colors above, so each tone function is called twice with
     * the context.
     */
    private val fromAlpha: Float = info.fromTone(context).getAlphaPercentage()
    private val toAlpha: Float = info.toTone(context).getAlphaPercentage()

    private val alphaInterpolator: (Float) -> Float = info.alphaInterpolator

    /**
     * Set by setAlpha in the 0–255 range, starting fully opaque, and multiplied into each line's
     * alpha.
     */
    private var drawAlpha = 255

    private val paint: Paint = Paint()

    private val course: Course = fromSide.course

    // Right side depends on the locale direction
    private val fromRightOrTop = fromSide == (if (LocaleDirection.isLTR()) Side.end else Side.start) || fromSide == Side.top

    override fun draw(canvas: Canvas) {
        canvas.save()
        // Nothing is drawn unless both dimensions pass takeIfPositive; save and restore still run
        // as a pair.
        bounds.width().takeIfPositive()?.let { width ->
            bounds.height().takeIfPositive()?.let { height ->
                canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
                if (course == Course.vertical) {
                    // The pivot sits min(width, height)/2 in from the top-left corner, or from the
                    // bottom-right one when fromRightOrTop; e.g. 40×200 puts it 20 px in.
                    val rotateOffset = min(width, height) / 2f
                    val rotateOffsetX = if (fromRightOrTop) width - rotateOffset else rotateOffset
                    val rotateOffsetY = if (fromRightOrTop) height - rotateOffset else rotateOffset
                    canvas.rotate(-90f, rotateOffsetX, rotateOffsetY)
                }
                // Flipping both axes about the center makes index 0 start at the opposite edge.
                if (fromRightOrTop) {
                    canvas.scale(-1f, -1f, width / 2f, height / 2f)
                }
                val along = when (course) {
                    Course.horizontal -> width
                    Course.vertical -> height
                }
                val across = when (course) {
                    Course.horizontal -> height
                    Course.vertical -> width
                }
                repeat(along) { i ->
                    val rawPercentage = i / along.toFloat()
                    // With the default interpolator, raw 0 gives f(1)=1 and percentage 0 (pure
                    // from values); raw 0.5 gives f(0.5)≈0.134 and percentage ≈0.87, so most of
                    // the change happens in the first half.
                    val percentage = 1f - alphaInterpolator(1f - rawPercentage)
                    paint.color = fromColor.shiftTo(toColor, percentage)
                    paint.alpha = (drawAlpha * percentage.asPercentageInter(fromAlpha, toAlpha)).toInt()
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

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
