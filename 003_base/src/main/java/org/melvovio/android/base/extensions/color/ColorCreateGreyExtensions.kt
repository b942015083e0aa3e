/*
 * Builds grey colours by putting one lightness in red, green and blue. The Float forms convert
 * their fractions with ColorUtils.percentageToValue, and the forms without alpha make the colour
 * opaque.
 */
package org.melvovio.android.base.extensions.color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

@ColorInt
fun grey(
    @IntRange(from = 0, to = 255) alpha: Int,
    @IntRange(from = 0, to = 255) lightness: Int,
): Int = argb(alpha, lightness, lightness, lightness)

/**
 * Both fractions are converted to 0..255 first, then passed to the Int overload.
 */
@ColorInt
fun grey(
    @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    @FloatRange(from = 0.0, to = 1.0) lightness: Float,
): Int = grey(ColorUtils.percentageToValue(alpha), ColorUtils.percentageToValue(lightness))

/**
 * Alpha 255, fully opaque: grey(128) packs alpha 255 with red, green and blue all 128.
 */
@ColorInt
fun grey(
    @IntRange(from = 0, to = 255) lightness: Int,
): Int = grey(alpha = 255, lightness = lightness)

/**
 * Alpha 1f, converted like lightness before reaching the Int overload.
 */
@ColorInt
fun grey(
    @FloatRange(from = 0.0, to = 1.0) lightness: Float,
): Int = grey(alpha = 1f, lightness = lightness)

/**
 * An opaque grey of this lightness (0..255).
 */
val Int.asLightness: Int
    get() = grey(this)

/**
 * An opaque grey of this lightness (0..1).
 */
val Float.asLightness: Int
    get() = grey(this)
