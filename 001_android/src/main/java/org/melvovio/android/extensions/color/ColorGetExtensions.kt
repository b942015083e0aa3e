/*
 * Reads the 0..255 alpha, red, green and blue channels of a packed color through
 * android.graphics.Color, and exposes each one again scaled by ColorUtils.valueToPercentage.
 */
package org.melvovio.android.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Example: 0x80FF0000.toInt() has alpha 128 and red 255.
 */
inline val @receiver:ColorInt Int.alpha: Int
    get() = Color.alpha(this)

inline val @receiver:ColorInt Int.red: Int
    get() = Color.red(this)

inline val @receiver:ColorInt Int.green: Int
    get() = Color.green(this)

inline val @receiver:ColorInt Int.blue: Int
    get() = Color.blue(this)


inline val @receiver:ColorInt Int.alphaPercentage: Float
    get() = ColorUtils.valueToPercentage(alpha)

inline val @receiver:ColorInt Int.redPercentage: Float
    get() = ColorUtils.valueToPercentage(red)

inline val @receiver:ColorInt Int.greenPercentage: Float
    get() = ColorUtils.valueToPercentage(green)

inline val @receiver:ColorInt Int.bluePercentage: Float
    get() = ColorUtils.valueToPercentage(blue)
