package org.melvovio.android.base.extensions.color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import org.melvovio.android.extensions.color.applyAlpha
import org.melvovio.android.extensions.color.applyBlue
import org.melvovio.android.extensions.color.applyGreen
import org.melvovio.android.extensions.color.applyRed
import org.melvovio.android.extensions.color.scaleAlpha as scaleAlphaOf
import org.melvovio.android.extensions.color.scaleBlue as scaleBlueOf
import org.melvovio.android.extensions.color.scaleGreen as scaleGreenOf
import org.melvovio.android.extensions.color.scaleRed as scaleRedOf
import org.melvovio.android.extensions.color.shiftTo as shiftToOf

/**
 * 003's names for 001's channel transforms (org.melvovio.android.extensions.color), which do the work.
 * Each changes one channel of a colour int and keeps the other three.
 * replaceX sets the channel (0..255, or a 0..1 fraction truncated like [ColorUtils.percentageToValue]),
 * scaleX multiplies its fraction by a factor and clamps it to 0..1, clearX sets it to 0 and fullX to 255.
 */
@ColorInt
fun @receiver:ColorInt Int.replaceAlpha(@IntRange(from = 0, to = 255) newAlpha: Int): Int = applyAlpha(newAlpha)

@ColorInt
fun @receiver:ColorInt Int.replaceAlpha(@FloatRange(from = 0.0, to = 1.0) newAlpha: Float): Int = applyAlpha(newAlpha)

@ColorInt
fun @receiver:ColorInt Int.scaleAlpha(factor: Number): Int = scaleAlphaOf(factor)

@ColorInt
fun @receiver:ColorInt Int.clearAlpha(): Int = replaceAlpha(0)

@ColorInt
fun @receiver:ColorInt Int.fullAlpha(): Int = replaceAlpha(0xFF)

@ColorInt
fun @receiver:ColorInt Int.replaceRed(@IntRange(from = 0, to = 255) newRed: Int): Int = applyRed(newRed)

@ColorInt
fun @receiver:ColorInt Int.replaceRed(@FloatRange(from = 0.0, to = 1.0) newRed: Float): Int = applyRed(newRed)

@ColorInt
fun @receiver:ColorInt Int.scaleRed(factor: Number): Int = scaleRedOf(factor)

@ColorInt
fun @receiver:ColorInt Int.clearRed(): Int = replaceRed(0)

@ColorInt
fun @receiver:ColorInt Int.fullRed(): Int = replaceRed(0xFF)

@ColorInt
fun @receiver:ColorInt Int.replaceGreen(@IntRange(from = 0, to = 255) newGreen: Int): Int = applyGreen(newGreen)

@ColorInt
fun @receiver:ColorInt Int.replaceGreen(@FloatRange(from = 0.0, to = 1.0) newGreen: Float): Int = applyGreen(newGreen)

@ColorInt
fun @receiver:ColorInt Int.scaleGreen(factor: Number): Int = scaleGreenOf(factor)

@ColorInt
fun @receiver:ColorInt Int.clearGreen(): Int = replaceGreen(0)

@ColorInt
fun @receiver:ColorInt Int.fullGreen(): Int = replaceGreen(0xFF)

@ColorInt
fun @receiver:ColorInt Int.replaceBlue(@IntRange(from = 0, to = 255) newBlue: Int): Int = applyBlue(newBlue)

@ColorInt
fun @receiver:ColorInt Int.replaceBlue(@FloatRange(from = 0.0, to = 1.0) newBlue: Float): Int = applyBlue(newBlue)

@ColorInt
fun @receiver:ColorInt Int.scaleBlue(factor: Number): Int = scaleBlueOf(factor)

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
): Int = shiftToOf(target, percentage)

/**
 * The colour between [from] and [to] at [percentage], as [Int.shiftTo].
 */
@ColorInt
fun shiftTo(
    @ColorInt from: Int,
    @ColorInt to: Int,
    @FloatRange(from = 0.0, to = 1.0) percentage: Float,
): Int = from.shiftTo(to, percentage)
