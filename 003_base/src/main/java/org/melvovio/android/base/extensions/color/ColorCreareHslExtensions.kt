/*
 * Builds a color int from hue, saturation and lightness using chroma, a lightness offset and the
 * hue's sixth-of-circle sector.
 */
package org.melvovio.android.base.extensions.color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlin.math.abs

@ColorInt
fun hsl(
    @FloatRange(from = 0.0, to = 1.0) hue: Float,
    @FloatRange(from = 0.0, to = 1.0) saturation: Float,
    @FloatRange(from = 0.0, to = 1.0) light: Float,
): Int {
    // Chroma c is largest at light 0.5 and zero at 0 or 1.
    val c = (1f - abs(2 * light - 1f)) * saturation
    val m: Float = light - 0.5f * c
    val x = c * (1f - abs(hue * 6f % 2f - 1f))

    // Example: hue 0, saturation 1, light 0.5 gives c 1, m 0, x 0 and sector 0, so (1, 0, 0); hue
    // 1.0 reaches sector 6, which the else branch handles.
    val (r, g, b) = when ((hue * 6).toInt()) {
        0 -> Triple(c + m, x + m, 0 + m)
        1 -> Triple(x + m, c + m, 0 + m)
        2 -> Triple(0 + m, c + m, x + m)
        3 -> Triple(0 + m, x + m, c + m)
        4 -> Triple(x + m, 0 + m, c + m)
        else -> Triple(c + m, 0 + m, x + m)
    }

    return rgb(
        red = r,
        green = g,
        blue = b
    )
}

/**
 * Passes each argument through ColorUtils.valueToPercentage, then calls the float overload.
 */
@ColorInt
fun hsl(
    @IntRange(from = 0, to = 255) hue: Int,
    @IntRange(from = 0, to = 255) saturation: Int,
    @IntRange(from = 0, to = 255) light: Int,
): Int = hsl(
    hue = ColorUtils.valueToPercentage(hue),
    saturation = ColorUtils.valueToPercentage(saturation),
    light = ColorUtils.valueToPercentage(light),
)
