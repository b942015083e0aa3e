/*
 * Checks helpers for packed ARGB ints: building colours from ints, fractions, grey levels and HSL,
 * reading and setting single channels, clamped scaling, and blending toward another colour.
 */
package org.melvovio.android.extensions.color

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArgbChannelArithmeticTest {

    @Test
    fun createsAndTransformsPackedColours() {
        assertEquals(0x80FF0000.toInt(), argb(0x80, 255, 0, 0))
        // Fractions are scaled by 255 and truncated, so 0.5 gives 127.
        assertEquals(Color.rgb(127, 255, 0), rgb(0.5f, 1f, 0f))
        assertEquals(Color.argb(255, 64, 64, 64), grey(64))
        assertEquals(Color.argb(255, 255, 0, 0), hsl(0f, 1f, 0.5f))
        assertEquals(Color.argb(255, 0, 0, 255), hsl(2f / 3f, 1f, 0.5f))
        val red = Color.RED
        assertEquals(255, red.getRed())
        assertEquals(0x7FFF0000, red.applyAlpha(0.5f))
        assertEquals(0x00FF0000, red.clearAlpha())
        assertEquals(Color.argb(255, 127, 0, 255), red.scaleRed(0.5f).fullBlue())
        // Each channel moves by the difference times 0.5, truncated toward zero: red 255 − 127 =
        // 128 and blue 0 + 127 = 127.
        assertEquals(Color.argb(255, 128, 0, 127), red.shiftTo(Color.BLUE, 0.5f))
    }

    @Test
    fun scalingClampsAndMappingKeepsOtherChannels() {
        // Scaling clamps to 0..255, so 200 times 2 stays at 255 and 255 times −1 becomes 0.
        assertEquals(255, Color.argb(200, 0, 0, 0).scaleAlpha(2).getAlpha())
        assertEquals(0, Color.WHITE.scaleGreen(-1).green)
        assertEquals(Color.argb(255, 255, 10, 255), Color.WHITE.mapGreen { 10 })
        assertEquals(1f, Color.WHITE.getAlphaPercentage())
        assertEquals(127, ColorUtils.percentageToValue(0.5f))
    }

}
