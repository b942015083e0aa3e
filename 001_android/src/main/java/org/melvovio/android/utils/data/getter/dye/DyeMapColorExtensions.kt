/*
 * Per-channel helpers for Dye that build a new Dye by running a color transform through Dye.map,
 * or through combineWith when blending two dyes. For each of alpha, red, green and blue there is
 * an Int converter, a Float converter that round-trips through ColorUtils percentages, and
 * wrappers over the Int color extensions apply, scale, clear and full. The converter helpers
 * rebuild each color with argb, passing the other three channels through unchanged.
 */
package org.melvovio.android.utils.data.getter.dye

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import org.melvovio.android.extensions.color.argb
import org.melvovio.android.extensions.color.alpha
import org.melvovio.android.extensions.color.blue
import org.melvovio.android.extensions.color.green
import org.melvovio.android.extensions.color.red
import org.melvovio.android.extensions.color.applyAlpha
import org.melvovio.android.extensions.color.applyBlue
import org.melvovio.android.extensions.color.applyGreen
import org.melvovio.android.extensions.color.applyRed
import org.melvovio.android.extensions.color.clearAlpha
import org.melvovio.android.extensions.color.clearBlue
import org.melvovio.android.extensions.color.clearGreen
import org.melvovio.android.extensions.color.clearRed
import org.melvovio.android.extensions.color.fullAlpha
import org.melvovio.android.extensions.color.fullBlue
import org.melvovio.android.extensions.color.fullGreen
import org.melvovio.android.extensions.color.fullRed
import org.melvovio.android.extensions.color.scaleAlpha
import org.melvovio.android.extensions.color.scaleBlue
import org.melvovio.android.extensions.color.scaleGreen
import org.melvovio.android.extensions.color.scaleRed
import org.melvovio.android.extensions.color.ColorUtils
import org.melvovio.android.extensions.color.shiftTo

/**
 * combineWith pairs this dye's colors with the target's, and each pair is blended by the Int
 * shiftTo extension at the same percentage.
 */
fun Dye.shiftTo(target: Dye, @FloatRange(from = 0.0, to = 1.0) percentage: Number): Dye =
    this.combineWith(target) { from, to -> from.shiftTo(to, percentage) }

/**
 * The converter gets the current alpha as an Int, and its result goes straight into argb. Red,
 * green and blue are read before argb is called, so only alpha changes.
 */
fun Dye.mapAlpha(converter: (alpha: Int) -> Int): Dye =
    map { argb(converter(it.alpha), it.red, it.green, it.blue) }

/**
 * The converter sees the channel in the scale that ColorUtils.valueToPercentage produces, and must
 * return a value in that same scale. percentageToValue then turns it back into a channel Int.
 */
fun Dye.mapAlphaFloat(converter: (alpha: Float) -> Float): Dye =
    map {
        val percentage = ColorUtils.valueToPercentage(it.alpha)
        val newPercentage = converter(percentage)
        // Only the alpha slot of argb gets the converted value, which mirrors the Int version
        // above.
        argb(ColorUtils.percentageToValue(newPercentage), it.red, it.green, it.blue)
    }

/**
 * Kotlin overload resolution chooses between the two applyAlpha versions by argument type.
 * applyAlpha(128) uses this Int one, and applyAlpha(0.5f) uses the Float one below.
 */
fun Dye.applyAlpha(@IntRange(from = 0, to = 255) newAlpha: Int): Dye =
    map { it.applyAlpha(newAlpha) }

fun Dye.applyAlpha(@FloatRange(from = 0.0, to = 1.0) newAlpha: Float): Dye =
    map { it.applyAlpha(newAlpha) }

/**
 * Number accepts Int, Float or Double factors alike. The scaling itself is done by the Int color
 * extension for every color the dye maps.
 */
fun Dye.scaleAlpha(factor: Number): Dye =
    map { it.scaleAlpha(factor) }

fun Dye.clearAlpha(): Dye =
    map { it.clearAlpha() }

fun Dye.fullAlpha(): Dye =
    map { it.fullAlpha() }

fun Dye.mapRed(converter: (red: Int) -> Int): Dye =
    map { argb(it.alpha, converter(it.red), it.green, it.blue) }

/**
 * This follows the same read-convert-rebuild order as mapAlphaFloat, but on the red slot.
 */
fun Dye.mapRedFloat(converter: (red: Float) -> Float): Dye =
    map {
        val percentage = ColorUtils.valueToPercentage(it.red)
        val newPercentage = converter(percentage)
        argb(it.alpha, ColorUtils.percentageToValue(newPercentage), it.green, it.blue)
    }

fun Dye.applyRed(@IntRange(from = 0, to = 255) newRed: Int): Dye =
    map { it.applyRed(newRed) }

fun Dye.applyRed(@FloatRange(from = 0.0, to = 1.0) newRed: Float): Dye =
    map { it.applyRed(newRed) }

fun Dye.scaleRed(factor: Number): Dye =
    map { it.scaleRed(factor) }

fun Dye.clearRed(): Dye =
    map { it.clearRed() }

fun Dye.fullRed(): Dye =
    map { it.fullRed() }

fun Dye.mapGreen(converter: (green: Int) -> Int): Dye =
    map { argb(it.alpha, it.red, converter(it.green), it.blue) }

/**
 * This is the green counterpart of mapRedFloat, and only the third argb argument changes.
 */
fun Dye.mapGreenFloat(converter: (green: Float) -> Float): Dye =
    map {
        val percentage = ColorUtils.valueToPercentage(it.green)
        val newPercentage = converter(percentage)
        argb(it.alpha, it.red, ColorUtils.percentageToValue(newPercentage), it.blue)
    }

fun Dye.applyGreen(@IntRange(from = 0, to = 255) newGreen: Int): Dye =
    map { it.applyGreen(newGreen) }

fun Dye.applyGreen(@FloatRange(from = 0.0, to = 1.0) newGreen: Float): Dye =
    map { it.applyGreen(newGreen) }

fun Dye.scaleGreen(factor: Number): Dye =
    map { it.scaleGreen(factor) }

fun Dye.clearGreen(): Dye =
    map { it.clearGreen() }

fun Dye.fullGreen(): Dye =
    map { it.fullGreen() }

fun Dye.mapBlue(converter: (blue: Int) -> Int): Dye =
    map { argb(it.alpha, it.red, it.green, converter(it.blue)) }

/**
 * This is the blue counterpart, and only the last argb argument carries the converted value.
 */
fun Dye.mapBlueFloat(converter: (blue: Float) -> Float): Dye =
    map {
        val percentage = ColorUtils.valueToPercentage(it.blue)
        val newPercentage = converter(percentage)
        argb(it.alpha, it.red, it.green, ColorUtils.percentageToValue(newPercentage))
    }

fun Dye.applyBlue(@IntRange(from = 0, to = 255) newBlue: Int): Dye =
    map { it.applyBlue(newBlue) }

fun Dye.applyBlue(@FloatRange(from = 0.0, to = 1.0) newBlue: Float): Dye =
    map { it.applyBlue(newBlue) }

fun Dye.scaleBlue(factor: Number): Dye =
    map { it.scaleBlue(factor) }

fun Dye.clearBlue(): Dye =
    map { it.clearBlue() }

/**
 * Like every wrapper here, this one delegates to the Int extension of the same name for each
 * mapped color.
 */
fun Dye.fullBlue(): Dye =
    map { it.fullBlue() }
