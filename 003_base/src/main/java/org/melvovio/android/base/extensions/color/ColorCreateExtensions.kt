/*
 * Packs channels into a colour int, given either as 0..255 ints or as 0..1 fractions. The fraction
 * overloads convert each channel with ColorUtils.percentageToValue and pass the results to the int
 * overloads, which call android.graphics.Color. rgb always gives an opaque colour.
 */
package org.melvovio.android.base.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * Packs four 0..255 channels into a colour int.
 */
@ColorInt
fun argb(
    @IntRange(from = 0, to = 255) alpha: Int,
    @IntRange(from = 0, to = 255) red: Int,
    @IntRange(from = 0, to = 255) green: Int,
    @IntRange(from = 0, to = 255) blue: Int,
): Int = Color.argb(alpha, red, green, blue)

/**
 * Fractions are scaled to 0..255 before packing.
 */
@ColorInt
fun argb(
    @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    @FloatRange(from = 0.0, to = 1.0) red: Float,
    @FloatRange(from = 0.0, to = 1.0) green: Float,
    @FloatRange(from = 0.0, to = 1.0) blue: Float,
): Int = argb(
    alpha = ColorUtils.percentageToValue(alpha),
    red = ColorUtils.percentageToValue(red),
    green = ColorUtils.percentageToValue(green),
    blue = ColorUtils.percentageToValue(blue),
)

/**
 * A fully opaque colour from three 0..255 channels.
 */
@ColorInt
fun rgb(
    @IntRange(from = 0, to = 255) red: Int,
    @IntRange(from = 0, to = 255) green: Int,
    @IntRange(from = 0, to = 255) blue: Int,
): Int = Color.rgb(red, green, blue)

/**
 * The overload is chosen by argument type: rgb(1f, 0f, 0f) lands here, while rgb(1, 0, 0) goes to
 * the int version. rgb(1, 0f, 0f) matches neither, because an Int is not taken as a Float.
 */
@ColorInt
fun rgb(
    @FloatRange(from = 0.0, to = 1.0) red: Float,
    @FloatRange(from = 0.0, to = 1.0) green: Float,
    @FloatRange(from = 0.0, to = 1.0) blue: Float,
): Int = rgb(
    red = ColorUtils.percentageToValue(red),
    green = ColorUtils.percentageToValue(green),
    blue = ColorUtils.percentageToValue(blue),
)
