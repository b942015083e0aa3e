/*
 * Builds constant Dyes from color components: each factory computes one color int with the color
 * extension helpers and wraps it via toDye, so the result ignores the Context. Int overloads
 * expect 0..255 and Float overloads 0..1 per component; the range annotations are lint hints only,
 * and nothing here clamps or checks values, which leaves out-of-range input to the helpers.
 */
@file:JvmName("DyeCreateColorExtensionsKt")

package org.melvovio.android.utils.data.getter.dye

import org.melvovio.android.extensions.color.argb
import org.melvovio.android.extensions.color.asLightness
import org.melvovio.android.extensions.color.grey
import org.melvovio.android.extensions.color.hsl
import org.melvovio.android.extensions.color.rgb

fun Dye.Companion.createARGB(
        @androidx.annotation.IntRange(from = 0, to = 255) alpha: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) red: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) green: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) blue: Int
): Dye = argb(alpha, red, green, blue).toDye()

/**
 * Float counterpart of the Int overload, where 1.0 is the top of each component range as 255 is
 * there.
 */
fun Dye.Companion.createARGB(
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) alpha: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) red: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) green: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) blue: Float
): Dye = argb(alpha, red, green, blue).toDye()

/**
 * No alpha is taken here, so whatever alpha rgb supplies becomes part of the color.
 */
fun Dye.Companion.createRGB(
        @androidx.annotation.IntRange(from = 0, to = 255) red: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) green: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) blue: Int
): Dye = rgb(red, green, blue).toDye()

fun Dye.Companion.createRGB(
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) red: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) green: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) blue: Float
): Dye = rgb(red, green, blue).toDye()

fun Dye.Companion.createHSL(
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) hue: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) saturation: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) light: Float
): Dye = hsl(hue, saturation, light).toDye()

/**
 * Hue is annotated 0..255 like saturation and light, not given in degrees.
 */
fun Dye.Companion.createHSL(
        @androidx.annotation.IntRange(from = 0, to = 255) hue: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) saturation: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) light: Int
): Dye = hsl(hue, saturation, light).toDye()

/**
 * Alpha comes first, then lightness; because both are Int, swapping them still compiles.
 */
fun Dye.Companion.createGrey(
        @androidx.annotation.IntRange(from = 0, to = 255) alpha: Int,
        @androidx.annotation.IntRange(from = 0, to = 255) lightness: Int
): Dye = grey(alpha, lightness).toDye()

fun Dye.Companion.createGrey(
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) alpha: Float,
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) lightness: Float
): Dye = grey(alpha, lightness).toDye()

fun Dye.Companion.createGrey(
        @androidx.annotation.IntRange(from = 0, to = 255) lightness: Int
): Dye = grey(lightness).toDye()

fun Dye.Companion.createGrey(
        @androidx.annotation.FloatRange(from = 0.0, to = 1.0) lightness: Float
): Dye = grey(lightness).toDye()

/**
 * Reads the receiver as a lightness through asLightness and wraps the resulting color, as in
 * 128.asDyeLightness.
 */
val Int.asDyeLightness: Dye get() = this.asLightness.toDye()

val Float.asDyeLightness: Dye get() = this.asLightness.toDye()
