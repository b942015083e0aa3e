package org.melvovio.android.base.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * Each function below changes one channel of a colour int and keeps the other three.
 * replaceX sets the channel (0..255, or a 0..1 fraction truncated like [ColorUtils.percentageToValue]),
 * scaleX multiplies its fraction by a factor and clamps it to 0..1, clearX sets it to 0 and fullX to 255.
 */
@ColorInt
fun @receiver:ColorInt Int.replaceAlpha(
    @IntRange(from = 0, to = 255) newAlpha: Int,
): Int = argb(
    newAlpha,
    getRed(),
    getGreen(),
    getBlue(),
)

@ColorInt
fun @receiver:ColorInt Int.replaceAlpha(
    @FloatRange(from = 0.0, to = 1.0) newAlpha: Float,
): Int = replaceAlpha(ColorUtils.percentageToValue(newAlpha))

@ColorInt
fun @receiver:ColorInt Int.scaleAlpha(
    factor: Number,
): Int = replaceAlpha(
    (ColorUtils.valueToPercentage(getAlpha()) * factor.toFloat()).coerceIn(0f, 1f),
)

@ColorInt
fun @receiver:ColorInt Int.clearAlpha(): Int = replaceAlpha(0)

@ColorInt
fun @receiver:ColorInt Int.fullAlpha(): Int = replaceAlpha(0xFF)

@ColorInt
fun @receiver:ColorInt Int.replaceRed(
    @IntRange(from = 0, to = 255) newRed: Int,
): Int = argb(
    getAlpha(),
    newRed,
    getGreen(),
    getBlue(),
)

@ColorInt
fun @receiver:ColorInt Int.replaceRed(
    @FloatRange(from = 0.0, to = 1.0) newRed: Float,
): Int = replaceRed(ColorUtils.percentageToValue(newRed))

@ColorInt
fun @receiver:ColorInt Int.scaleRed(
    factor: Number,
): Int = replaceRed(
    (ColorUtils.valueToPercentage(getRed()) * factor.toFloat()).coerceIn(0f, 1f),
)

@ColorInt
fun @receiver:ColorInt Int.clearRed(): Int = replaceRed(0)

@ColorInt
fun @receiver:ColorInt Int.fullRed(): Int = replaceRed(0xFF)

@ColorInt
fun @receiver:ColorInt Int.replaceGreen(
    @IntRange(from = 0, to = 255) newGreen: Int,
): Int = argb(
    getAlpha(),
    getRed(),
    newGreen,
    getBlue(),
)

@ColorInt
fun @receiver:ColorInt Int.replaceGreen(
    @FloatRange(from = 0.0, to = 1.0) newGreen: Float,
): Int = replaceGreen(ColorUtils.percentageToValue(newGreen))

@ColorInt
fun @receiver:ColorInt Int.scaleGreen(
    factor: Number,
): Int = replaceGreen(
    (ColorUtils.valueToPercentage(getGreen()) * factor.toFloat()).coerceIn(0f, 1f),
)

@ColorInt
fun @receiver:ColorInt Int.clearGreen(): Int = replaceGreen(0)

@ColorInt
fun @receiver:ColorInt Int.fullGreen(): Int = replaceGreen(0xFF)

@ColorInt
fun @receiver:ColorInt Int.replaceBlue(
    @IntRange(from = 0, to = 255) newBlue: Int,
): Int = argb(
    getAlpha(),
    getRed(),
    getGreen(),
    newBlue,
)

@ColorInt
fun @receiver:ColorInt Int.replaceBlue(
    @FloatRange(from = 0.0, to = 1.0) newBlue: Float,
): Int = replaceBlue(ColorUtils.percentageToValue(newBlue))

@ColorInt
fun @receiver:ColorInt Int.scaleBlue(
    factor: Number,
): Int = replaceBlue(
    (ColorUtils.valueToPercentage(getBlue()) * factor.toFloat()).coerceIn(0f, 1f),
)

@ColorInt
fun @receiver:ColorInt Int.clearBlue(): Int = replaceBlue(0)

@ColorInt
fun @receiver:ColorInt Int.fullBlue(): Int = replaceBlue(0xFF)

/**
 * Linear blend per channel, alpha included: percentage 0 keeps the receiver, 1 gives target.
 * Each channel is truncated toward zero, e.g. red 0 to 255 at 0.5 gives 127.
 */
@ColorInt
fun @receiver:ColorInt Int.shiftTo(
    @ColorInt target: Int,
    @FloatRange(from = 0.0, to = 1.0) percentage: Number,
): Int {
    val p = percentage.toFloat()
    return Color.argb(
        getAlpha() + ((target.getAlpha() - getAlpha()) * p).toInt(),
        getRed() + ((target.getRed() - getRed()) * p).toInt(),
        getGreen() + ((target.getGreen() - getGreen()) * p).toInt(),
        getBlue() + ((target.getBlue() - getBlue()) * p).toInt(),
    )
}

/**
 * The colour between [from] and [to] at [percentage], as [Int.shiftTo].
 */
@ColorInt
fun shiftTo(
    @ColorInt from: Int,
    @ColorInt to: Int,
    @FloatRange(from = 0.0, to = 1.0) percentage: Float,
): Int = from.shiftTo(to, percentage)
