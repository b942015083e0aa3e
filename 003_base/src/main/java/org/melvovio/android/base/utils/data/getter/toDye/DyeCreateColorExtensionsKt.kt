/*
 * Factory helpers on the Dye companion that build a colour from separate channel values with the
 * color extension functions and wrap the result with toDye. Each model (ARGB, RGB, HSL, grey) has
 * an Int overload taking 0..255 per channel and a Float overload taking 0.0..1.0, so the argument
 * type alone picks the scale. The ranges are lint annotations, not runtime checks.
 */
package org.melvovio.android.base.utils.data.getter.toDye

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.grey
import org.melvovio.android.base.extensions.color.asLightness
import org.melvovio.android.base.extensions.color.hsl
import org.melvovio.android.base.extensions.color.rgb
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.toDye

/**
 * Int arguments select this overload, so createARGB(255, 255, 0, 0) uses byte channels, while
 * createARGB(1f, 1f, 0f, 0f) goes to the Float version below.
 */
fun Dye.Companion.createARGB(
    @IntRange(from = 0, to = 0xff) alpha: Int,
    @IntRange(from = 0, to = 0xff) red: Int,
    @IntRange(from = 0, to = 0xff) green: Int,
    @IntRange(from = 0, to = 0xff) blue: Int
) = argb(
    alpha = alpha, red = red, green = green, blue = blue
).toDye()

fun Dye.Companion.createARGB(
    @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    @FloatRange(from = 0.0, to = 1.0) red: Float,
    @FloatRange(from = 0.0, to = 1.0) green: Float,
    @FloatRange(from = 0.0, to = 1.0) blue: Float
) = argb(
    alpha = alpha, red = red, green = green, blue = blue
).toDye()

//RGB

fun Dye.Companion.createRGB(
    @IntRange(from = 0, to = 0xff) red: Int,
    @IntRange(from = 0, to = 0xff) green: Int,
    @IntRange(from = 0, to = 0xff) blue: Int
) = rgb(
    red = red, green = green, blue = blue
).toDye()

fun Dye.Companion.createRGB(
    @FloatRange(from = 0.0, to = 1.0) red: Float,
    @FloatRange(from = 0.0, to = 1.0) green: Float,
    @FloatRange(from = 0.0, to = 1.0) blue: Float
) = rgb(
    red = red, green = green, blue = blue
).toDye()

fun Dye.Companion.createHSL(
    @FloatRange(from = 0.0, to = 1.0) hue: Float,
    @FloatRange(from = 0.0, to = 1.0) saturation: Float,
    @FloatRange(from = 0.0, to = 1.0) light: Float
) = hsl(
    hue = hue, saturation = saturation, light = light
).toDye()

/**
 * Hue uses the same 0..255 scale as the other channels here, not degrees, as its annotation
 * states.
 */
fun Dye.Companion.createHSL(
    @IntRange(from = 0, to = 0xff) hue: Int,
    @IntRange(from = 0, to = 0xff) saturation: Int,
    @IntRange(from = 0, to = 0xff) light: Int
) = hsl(
    hue = hue, saturation = saturation, light = light
).toDye()

fun Dye.Companion.createGrey(
    @IntRange(from = 0, to = 0xff) alpha: Int,
    @IntRange(from = 0, to = 0xff) lightness: Int
) = grey(
    alpha = alpha,
    lightness = lightness
).toDye()

fun Dye.Companion.createGrey(
    @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    @FloatRange(from = 0.0, to = 1.0) lightness: Float
) = grey(
    alpha = alpha,
    lightness = lightness
).toDye()

/**
 * With no alpha argument, alpha is whatever default grey supplies.
 */
fun Dye.Companion.createGrey(
    @IntRange(from = 0, to = 0xff) lightness: Int
) = grey(lightness = lightness).toDye()

fun Dye.Companion.createGrey(
    @FloatRange(from = 0.0, to = 1.0) lightness: Float
) = grey(lightness = lightness).toDye()

/**
 * Reads a single Int as a lightness level and turns it into a Dye; the Float property below does
 * the same on the unit scale.
 */
val @receiver:IntRange(from = 0, to = 0xff) Int.asDyeLightness
    get() = asLightness.toDye()

val @receiver:FloatRange(from = 0.0, to = 1.0) Float.asDyeLightness
    get() = asLightness.toDye()
