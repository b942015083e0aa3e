package org.melvovio.android.base.ui.view.input.delegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.ui.view.ViewScroll
import org.melvovio.android.base.ui.view.input.info.InputViewBorderInfo
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

/**
 * Draws the frame of an InputView: a rectangle whose top line runs through the middle of the
 * title's top height, with a gap where the title sits. The gap opens with the title's move to the
 * top and leaves [InputViewBorderInfo.titleSeparation] on both sides of the title.
 */
class BorderDelegate(
    private val context: Context,
    info: InputViewBorderInfo,
    bounds: Emitter<RectF>,
    private val getInsets: () -> Insets<Float>,
    private val topHeight: Float,
    tone: Emitter<Context.() -> Int>,
    isActive: Emitter<Boolean>,
    private val invalidate: () -> Unit,
    private val toTopPercentage: () -> Float,
    private val topWidth: Float,
    private val viewScroll: ViewScroll,
) {

    /**
     * Thickness of the frame line in pixels.
     */
    val borderWidth: Float = info.width(context)

    private val titleSeparation: Float = info.titleSeparation(context)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    private val path = Path()

    private var bounds = RectF()

    init {
        bounds.observe { newBounds ->
            this.bounds = newBounds
            invalidate()
        }
        tone
            .useWhen(isActive = isActive)
            .observe { toneValue ->
                paint.color = toneValue(context)
                invalidate()
            }
    }

    fun draw(canvas: Canvas) {
        val half = borderWidth / 2f
        val left = bounds.left + half
        val right = bounds.right - half
        val top = bounds.top + topHeight / 2f
        val bottom = bounds.bottom - half
        if (right <= left || bottom <= top) return
        // The gap is centred on the title's full-size gap and grows from its middle.
        val gapCenter = bounds.left + getInsets().left + topWidth / 2f
        val gapHalf = (topWidth / 2f + titleSeparation) * toTopPercentage()
        path.rewind()
        path.moveTo((gapCenter - gapHalf).coerceAtLeast(left), top)
        path.lineTo(left, top)
        path.lineTo(left, bottom)
        path.lineTo(right, bottom)
        path.lineTo(right, top)
        path.lineTo((gapCenter + gapHalf).coerceAtMost(right), top)
        viewScroll.drawUnscrolled(canvas) {
            it.drawPath(path, paint)
        }
    }

}
