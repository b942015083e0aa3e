/*
 * Reads one 0..255 channel from a packed ARGB colour int through android.graphics.Color, both as
 * an extension on the colour and as a plain function taking it.
 */
package org.melvovio.android.base.extensions.color

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Channel values of a colour int, each 0..255, in function form.
 */
fun @receiver:ColorInt Int.getAlpha(): Int = Color.alpha(this)

fun @receiver:ColorInt Int.getRed(): Int = Color.red(this)

fun @receiver:ColorInt Int.getGreen(): Int = Color.green(this)

fun @receiver:ColorInt Int.getBlue(): Int = Color.blue(this)

/**
 * The alpha channel as a 0..1 fraction.
 */
fun @receiver:ColorInt Int.getAlphaPercentage(): Float = ColorUtils.valueToPercentage(getAlpha())

/**
 * On the JVM an Int extension becomes a static method with the Int as its first parameter, so
 * without these names the two forms would clash.
 */
@JvmName("alphaOf")
fun getAlpha(@ColorInt color: Int): Int = Color.alpha(color)

@JvmName("redOf")
fun getRed(@ColorInt color: Int): Int = Color.red(color)

@JvmName("greenOf")
fun getGreen(@ColorInt color: Int): Int = Color.green(color)

@JvmName("blueOf")
fun getBlue(@ColorInt color: Int): Int = Color.blue(color)
