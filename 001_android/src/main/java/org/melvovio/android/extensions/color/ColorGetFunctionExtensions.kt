package org.melvovio.android.extensions.color

import androidx.annotation.ColorInt

/**
 * Function forms of the channel getters in ColorGetExtensions, for callers that write
 * `color.getAlpha()`: each returns the same 0..255 channel (or 0..1 fraction) as the property.
 */
fun @receiver:ColorInt Int.getAlpha(): Int = alpha

fun @receiver:ColorInt Int.getRed(): Int = red

fun @receiver:ColorInt Int.getGreen(): Int = green

fun @receiver:ColorInt Int.getBlue(): Int = blue

fun @receiver:ColorInt Int.getAlphaPercentage(): Float = alphaPercentage
