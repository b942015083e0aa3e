/*
 * Linearly interpolates each ARGB channel from the receiver toward target by percentage: 0 keeps
 * the receiver and 1 reaches target.
 */
package org.melvovio.android.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

@ColorInt
fun @receiver:ColorInt Int.shiftTo(
    @ColorInt target: Int,
    @FloatRange(0.0, 1.0) percentage: Number
): Int {
    val p = percentage.toFloat()
    // toInt truncates toward zero, so results lean toward the receiver: red 255 shifted to 0 at
    // 0.5 gives 255 + (-127) = 128.
    return Color.argb(
        alpha + ((target.alpha - alpha) * p).toInt(),
        red + ((target.red - red) * p).toInt(),
        green + ((target.green - green) * p).toInt(),
        blue + ((target.blue - blue) * p).toInt()
    )
}
