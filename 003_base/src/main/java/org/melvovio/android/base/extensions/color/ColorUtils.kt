package org.melvovio.android.base.extensions.color

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * Converts a colour channel between its 0..255 value and its 0..1 fraction.
 */
object ColorUtils {

    private const val CHANNEL_MAX_VALUE: Int = 0xFF

    /**
     * Truncates toward zero, so 0.5 maps to 127 and 1.0 to 255.
     */
    fun percentageToValue(
        @FloatRange(from = 0.0, to = 1.0) percentage: Float,
    ): Int = (percentage * CHANNEL_MAX_VALUE).toInt()

    /**
     * Divides by 255, so 0 gives 0.0 and 255 gives exactly 1.0.
     */
    fun valueToPercentage(
        @IntRange(from = 0, to = 0xFFL) value: Int,
    ): Float = value.toFloat() / CHANNEL_MAX_VALUE

}
