/*
 * Builds new Dye values by rewriting one ARGB channel of each color a Dye holds, or by blending
 * toward another Dye. Every function passes a per-color lambda to map, or a per-pair lambda to
 * combine for shiftTo, and returns the resulting Dye. Each channel has the same set: integer and
 * fractional mapping, replacement, scaling, and clear/full shortcuts that replace with 0 or 255.
 */
package org.melvovio.android.utils.data.getter.dye

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import org.melvovio.android.extensions.color.ColorUtils
import org.melvovio.android.extensions.color.argb
import org.melvovio.android.extensions.color.getAlpha
import org.melvovio.android.extensions.color.getBlue
import org.melvovio.android.extensions.color.getGreen
import org.melvovio.android.extensions.color.getRed
import org.melvovio.android.extensions.color.replaceAlpha
import org.melvovio.android.extensions.color.replaceBlue
import org.melvovio.android.extensions.color.replaceGreen
import org.melvovio.android.extensions.color.replaceRed
import org.melvovio.android.extensions.color.scaleAlpha
import org.melvovio.android.extensions.color.scaleBlue
import org.melvovio.android.extensions.color.scaleGreen
import org.melvovio.android.extensions.color.scaleRed
import org.melvovio.android.extensions.color.shiftTo

/**
 * Colors of this Dye and target are paired through combine, and each is moved toward its partner
 * by percentage, a 0..1 fraction, using the Int shiftTo extension.
 */
fun Dye.shiftTo(
    target: Dye,
    @FloatRange(from = 0.0, to = 1.0)
    percentage: Number,
): Dye = combine(target) { from, to -> from.shiftTo(to, percentage) }

/**
 * Only alpha goes through converter and red, green and blue are passed back as read, so { it / 2 }
 * turns alpha 200 into 100. The converter's result reaches argb with no bounds check here.
 */
inline fun Dye.mapAlpha(
    crossinline converter: (alpha: Int) -> Int,
): Dye = map { color ->
    argb(
        converter(color.getAlpha()),
        color.getRed(),
        color.getGreen(),
        color.getBlue(),
    )
}

inline fun Dye.mapAlphaFloat(
    crossinline converter: (alpha: Float) -> Float,
): Dye = map { color ->
    // The channel is converted to a 0..1 fraction, mapped and converted back
    val percentage = ColorUtils.valueToPercentage(color.getAlpha())
    // Because converter sees a fraction, a rule such as { it * 0.5f } halves the channel without
    // knowing its 0..255 scale.
    val newPercentage = converter(percentage)
    argb(
        ColorUtils.percentageToValue(newPercentage),
        color.getRed(),
        color.getGreen(),
        color.getBlue(),
    )
}

/**
 * Kotlin picks the overload by argument type, so 128 lands here as a 0..255 value while 0.5f goes
 * to the Float overload below.
 */
fun Dye.replaceAlpha(
    @IntRange(from = 0L, to = 255L)
    newAlpha: Int,
): Dye = map { color -> color.replaceAlpha(newAlpha) }

fun Dye.replaceAlpha(
    @FloatRange(from = 0.0, to = 1.0)
    newAlpha: Float,
): Dye = map { color -> color.replaceAlpha(newAlpha) }

/**
 * factor is a Number, so Int, Float and Double factors all share the one color-level scaleAlpha.
 */
fun Dye.scaleAlpha(
    factor: Number,
): Dye = map { color -> color.scaleAlpha(factor) }

/**
 * Same as replaceAlpha(0); fullAlpha below writes 255, the top of the Int range.
 */
fun Dye.clearAlpha(): Dye = map { color -> color.replaceAlpha(0) }

fun Dye.fullAlpha(): Dye = map { color -> color.replaceAlpha(255) }

/**
 * Same pattern as mapAlpha; the green and blue versions below differ only in which argb argument
 * is converted.
 */
inline fun Dye.mapRed(
    crossinline converter: (byte: Int) -> Int,
): Dye = map { color ->
    argb(
        color.getAlpha(),
        converter(color.getRed()),
        color.getGreen(),
        color.getBlue(),
    )
}

inline fun Dye.mapRedFloat(
    crossinline converter: (byte: Float) -> Float,
): Dye = map { color ->
    val percentage = ColorUtils.valueToPercentage(color.getRed())
    val newPercentage = converter(percentage)
    argb(
        color.getAlpha(),
        ColorUtils.percentageToValue(newPercentage),
        color.getGreen(),
        color.getBlue(),
    )
}

fun Dye.applyRed(
    @IntRange(from = 0L, to = 255L)
    newRed: Int,
): Dye = map { color -> color.replaceRed(newRed) }

/**
 * Float fraction counterpart of the Int applyRed above, chosen by argument type.
 */
fun Dye.applyRed(
    @FloatRange(from = 0.0, to = 1.0)
    newRed: Float,
): Dye = map { color -> color.replaceRed(newRed) }

fun Dye.scaleRed(
    factor: Number,
): Dye = map { color -> color.scaleRed(factor) }

fun Dye.clearRed(): Dye = map { color -> color.replaceRed(0) }

fun Dye.fullRed(): Dye = map { color -> color.replaceRed(255) }

inline fun Dye.mapGreen(
    crossinline converter: (byte: Int) -> Int,
): Dye = map { color ->
    argb(
        color.getAlpha(),
        color.getRed(),
        converter(color.getGreen()),
        color.getBlue(),
    )
}

inline fun Dye.mapGreenFloat(
    crossinline converter: (byte: Float) -> Float,
): Dye = map { color ->
    val percentage = ColorUtils.valueToPercentage(color.getGreen())
    val newPercentage = converter(percentage)
    argb(
        color.getAlpha(),
        color.getRed(),
        ColorUtils.percentageToValue(newPercentage),
        color.getBlue(),
    )
}

fun Dye.replaceGreen(
    @IntRange(from = 0L, to = 255L)
    newGreen: Int,
): Dye = map { color -> color.replaceGreen(newGreen) }

fun Dye.replaceGreen(
    @FloatRange(from = 0.0, to = 1.0)
    newGreen: Float,
): Dye = map { color -> color.replaceGreen(newGreen) }

fun Dye.scaleGreen(
    factor: Number,
): Dye = map { color -> color.scaleGreen(factor) }

fun Dye.clearGreen(): Dye = map { color -> color.replaceGreen(0) }

fun Dye.fullGreen(): Dye = map { color -> color.replaceGreen(255) }

inline fun Dye.mapBlue(
    crossinline converter: (byte: Int) -> Int,
): Dye = map { color ->
    argb(
        color.getAlpha(),
        color.getRed(),
        color.getGreen(),
        converter(color.getBlue()),
    )
}

inline fun Dye.mapBlueFloat(
    crossinline converter: (byte: Float) -> Float,
): Dye = map { color ->
    val percentage = ColorUtils.valueToPercentage(color.getBlue())
    // As in the other Float mappers, only this channel makes the round trip through ColorUtils.
    val newPercentage = converter(percentage)
    argb(
        color.getAlpha(),
        color.getRed(),
        color.getGreen(),
        ColorUtils.percentageToValue(newPercentage),
    )
}

fun Dye.replaceBlue(
    @IntRange(from = 0L, to = 255L)
    newBlue: Int,
): Dye = map { color -> color.replaceBlue(newBlue) }

fun Dye.replaceBlue(
    @FloatRange(from = 0.0, to = 1.0)
    newBlue: Float,
): Dye = map { color -> color.replaceBlue(newBlue) }

fun Dye.scaleBlue(
    factor: Number,
): Dye = map { color -> color.scaleBlue(factor) }

fun Dye.clearBlue(): Dye = map { color -> color.replaceBlue(0) }

/**
 * Writes 255 into blue while leaving alpha, red and green as they were.
 */
fun Dye.fullBlue(): Dye = map { color -> color.replaceBlue(255) }
