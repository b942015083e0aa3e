/*
 * Turns hue, saturation and lightness into a packed color from a chroma, an offset and a second
 * component placed by hue sector. The Int overload rescales its 0..255 arguments with
 * ColorUtils.valueToPercentage and calls the Float version.
 */
package org.melvovio.android.extensions.color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlin.math.abs

@ColorInt
fun hsl(
    @FloatRange(0.0, 1.0) hue: Float,
    @FloatRange(0.0, 1.0) saturation: Float,
    @FloatRange(0.0, 1.0) light: Float
): Int {
    val const = (1f - abs(2 * light - 1)) * saturation
    val m = light - 0.5f * const
    val x = const * (1 - abs((hue * 6) % 2f - 1))
    // Hue 1.0 gives sector 6, which falls to the else branch with x zero, so it matches hue 0.
    // Example: hue 0.5, saturation 1 and light 0.5 give const 1, m 0, x 1 and sector 3, which is
    // cyan.
    return when ((hue * 6).toInt()) {
        0 -> rgb(red = const + m, green = x + m, blue = m)
        1 -> rgb(red = x + m, green = const + m, blue = m)
        2 -> rgb(red = m, green = const + m, blue = x + m)
        3 -> rgb(red = m, green = x + m, blue = const + m)
        4 -> rgb(red = x + m, green = m, blue = const + m)
        else -> rgb(red = const + m, green = m, blue = x + m)
    }
}

@ColorInt
fun hsl(
    @IntRange(0.toLong(), 255.toLong()) hue: Int,
    @IntRange(0.toLong(), 255.toLong()) saturation: Int,
    @IntRange(0.toLong(), 255.toLong()) light: Int
): Int = hsl(
    hue = ColorUtils.valueToPercentage(hue),
    saturation = ColorUtils.valueToPercentage(saturation),
    light = ColorUtils.valueToPercentage(light)
)
