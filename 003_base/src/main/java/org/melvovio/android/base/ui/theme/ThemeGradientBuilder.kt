/*
 * Immutable ThemeGradient built from a start color. The end comes from customEnd when given,
 * otherwise from an HSV shift of start, computed once at construction.
 */
package org.melvovio.android.base.ui.theme

import org.melvovio.android.base.extensions.color.HSV
import org.melvovio.android.base.extensions.color.toHSV
import org.melvovio.android.base.extensions.color.toRGB
import org.melvovio.android.base.ui.rawcolor.RawColor

data class ThemeGradientBuilder(
    override val start: RawColor,
    val customEnd: RawColor? = null
) : ThemeGradient {

    /**
     * A non-null customEnd wins as given; only a null one triggers the derived color.
     */
    override val end: RawColor = customEnd ?: startColorToDefaultEndColor(start)

    companion object {

        private const val hueOffset = -30f
        private const val saturationOffset = 0f
        private const val valueOffset = -0.3f

        // Derives the default end color by shifting hue and value of the start color
        private fun startColorToDefaultEndColor(start: RawColor): RawColor {
            // Example: hue 10 with value 0.2 becomes hue 340 and value 0; saturation passes
            // through unchanged with a zero offset.
            val (h, s, v) = start.value.toHSV()
            return HSV(
                (h + hueOffset).toInt().mod(360),
                (s + saturationOffset).coerceIn(0f, 1f),
                (v + valueOffset).coerceIn(0f, 1f)
            ).toRGB().let(::RawColor)
        }
    }
}
