/*
 * Exposes each 0..255 channel of a packed ARGB int as an inline property, so color.red becomes a
 * direct Color.red call.
 */
package org.melvovio.android.base.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Channel values of a colour int, each 0..255.
 */
inline val @receiver:ColorInt Int.alpha: Int
    get() = Color.alpha(this)

inline val @receiver:ColorInt Int.red: Int
    get() = Color.red(this)

inline val @receiver:ColorInt Int.green: Int
    get() = Color.green(this)

inline val @receiver:ColorInt Int.blue: Int
    get() = Color.blue(this)
