/*
 * Builds packed color ints from channels given either as 0..255 Ints or 0..1 Floats. Each Float
 * overload maps its arguments through ColorUtils.percentageToValue and calls the matching Int
 * overload, which hands off to android.graphics.Color.
 */
package org.melvovio.android.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

@ColorInt
fun argb(
    @IntRange(0.toLong(), 255.toLong()) alpha: Int,
    @IntRange(0.toLong(), 255.toLong()) red: Int,
    @IntRange(0.toLong(), 255.toLong()) green: Int,
    @IntRange(0.toLong(), 255.toLong()) blue: Int
) = Color.argb(alpha, red, green, blue)

/**
 * The overload is picked by argument type, so argb(1, 0, 0, 0) uses the Int version and gives an
 * almost transparent black, not an opaque one.
 */
@ColorInt
fun argb(
    @FloatRange(0.0, 1.0) alpha: Float,
    @FloatRange(0.0, 1.0) red: Float,
    @FloatRange(0.0, 1.0) green: Float,
    @FloatRange(0.0, 1.0) blue: Float
) = argb(
    alpha = ColorUtils.percentageToValue(alpha),
    red = ColorUtils.percentageToValue(red),
    green = ColorUtils.percentageToValue(green),
    blue = ColorUtils.percentageToValue(blue)
)

/**
 * Color.rgb fixes alpha at 255, so these results are opaque.
 */
@ColorInt
fun rgb(
    @IntRange(0.toLong(), 255.toLong()) red: Int,
    @IntRange(0.toLong(), 255.toLong()) green: Int,
    @IntRange(0.toLong(), 255.toLong()) blue: Int
) = Color.rgb(
    red,
    green,
    blue
)

@ColorInt
fun rgb(
    @FloatRange(0.0, 1.0) red: Float,
    @FloatRange(0.0, 1.0) green: Float,
    @FloatRange(0.0, 1.0) blue: Float
) = rgb(
    red = ColorUtils.percentageToValue(red),
    green = ColorUtils.percentageToValue(green),
    blue = ColorUtils.percentageToValue(blue)
)
