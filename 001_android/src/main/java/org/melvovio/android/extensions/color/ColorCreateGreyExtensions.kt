/*
 * Builds grey colors by passing one lightness into all three channels of argb. The Float overloads
 * are rescaled by ColorUtils.percentageToValue, and the single-argument overloads supply full
 * alpha.
 */
package org.melvovio.android.extensions.color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

@ColorInt
fun grey(
    @IntRange(0.toLong(), 255.toLong()) alpha: Int,
    @IntRange(0.toLong(), 255.toLong()) lightness: Int
) = argb(alpha, lightness, lightness, lightness)

@ColorInt
fun grey(
    @FloatRange(0.0, 1.0) alpha: Float,
    @FloatRange(0.0, 1.0) lightness: Float
) = grey(ColorUtils.percentageToValue(alpha), ColorUtils.percentageToValue(lightness))


@ColorInt
fun grey(
    @IntRange(0.toLong(), 255.toLong()) lightness: Int
) = grey(alpha = 255, lightness = lightness)

@ColorInt
fun grey(
    @FloatRange(0.0, 1.0) lightness: Float
) = grey(alpha = 1f, lightness = lightness)


/**
 * Reads a number as a grey lightness. An Int receiver uses the 0..255 scale, so 128.asLightness is
 * an opaque mid grey.
 */
val Int.asLightness: Int
    get() = grey(this)

val Float.asLightness: Int
    get() = grey(this)
