package org.melvovio.android.base.ui.view.input.delegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.ui.animation.smooth
import org.melvovio.android.base.ui.view.ViewScroll
import org.melvovio.android.base.ui.view.input.info.InputViewTitleInfo
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.lateinit.combine

/**
 * Draws the floating title of an InputView. While the view is neither focused nor holds text, the
 * title stands in place of the text (text size, [InputViewTitleInfo.bottomAlpha]); otherwise it
 * sits on the top border line at [InputViewTitleInfo.topTextSize]. The move between the two
 * animates over [InputViewTitleInfo.toTopAnimationTime] while the view is in the foreground.
 */
class TitleDelegate(
    private val context: Context,
    titleText: (Context) -> String,
    font: (Context) -> Typeface,
    tone: Emitter<Context.() -> Int>,
    bounds: Emitter<RectF>,
    private val getInsets: () -> Insets<Float>,
    private val getTextSize: () -> Float,
    isFocused: Emitter<Boolean>,
    hasText: Emitter<Boolean>,
    info: InputViewTitleInfo,
    private val invalidate: () -> Unit,
    isActive: Emitter<Boolean>,
    isForeground: Emitter<Boolean>,
    private val viewScroll: ViewScroll,
) {

    private val text: String = titleText(context)

    private val topTextSize: Float = info.topTextSize(context)

    private val bottomAlpha: Float = info.bottomAlpha

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = font(context)
        textSize = topTextSize
    }

    /**
     * Height of the title at the top (font ascent to descent at the top text size).
     */
    val topHeight: Float = paint.fontMetrics.let { it.descent - it.ascent }

    /**
     * Width of the title text at the top.
     */
    val topWidth: Float = paint.measureText(text)

    private var bounds = RectF()

    private var color: Int = 0

    private var toTopPercentage: Float = 0f

    /**
     * How far the title has moved to the top, 0 (in place of the text) to 1 (on the top line),
     * kept in that range.
     */
    val toTopPercentageSafe: () -> Float = { toTopPercentage.coerceIn(0f, 1f) }

    init {
        bounds.observe { newBounds ->
            this.bounds = newBounds
            invalidate()
        }
        tone
            .useWhen(isActive = isActive)
            .observe { toneValue ->
                color = toneValue(context)
                invalidate()
            }
        Emitter.combine(
            first = isFocused,
            second = hasText,
        ) { focused, filled -> if (focused || filled) 1f else 0f }
            .smooth(
                animatingTime = info.toTopAnimationTime,
                copy = { it },
                calcSmoothedValue = { from, to, percentage -> from + (to - from) * percentage },
            )
            .useWhen(isActive = isForeground)
            .observe { percentage ->
                toTopPercentage = percentage
                invalidate()
            }
    }

    fun draw(canvas: Canvas) {
        if (text.isEmpty()) return
        val percentage = toTopPercentageSafe()
        val insets = getInsets()
        paint.textSize = getTextSize() + (topTextSize - getTextSize()) * percentage
        paint.color = color
        paint.alpha = ((color ushr 24) * (bottomAlpha + (1f - bottomAlpha) * percentage)).toInt()
        // Centre of the title: the middle of the text area at the bottom, the top border line
        // (half the top height) at the top.
        val bottomCenter = (bounds.top + insets.top + bounds.bottom - insets.bottom) / 2f
        val topCenter = bounds.top + topHeight / 2f
        val center = bottomCenter + (topCenter - bottomCenter) * percentage
        val baseline = paint.fontMetrics.let { center - (it.ascent + it.descent) / 2f }
        viewScroll.drawUnscrolled(canvas) {
            it.drawText(text, bounds.left + insets.left, baseline, paint)
        }
    }

}
