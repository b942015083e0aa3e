package org.melvovio.android.base.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * A colour as hue (degrees 0..359), saturation and value (0..1).
 */
data class HSV(
    @IntRange(from = 0, to = 359) val hue: Int,
    @FloatRange(from = 0.0, to = 1.0) val saturation: Float,
    @FloatRange(from = 0.0, to = 1.0) val value: Float,
)

/**
 * The opaque colour of these hue, saturation and value.
 */
@ColorInt
fun HSV.toRGB(): Int = Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation, value))

/**
 * Hue, saturation and value of this colour; the hue's fraction is truncated and alpha is dropped.
 */
fun @receiver:ColorInt Int.toHSV(): HSV {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    return HSV(hue = hsv[0].toInt(), saturation = hsv[1], value = hsv[2])
}
