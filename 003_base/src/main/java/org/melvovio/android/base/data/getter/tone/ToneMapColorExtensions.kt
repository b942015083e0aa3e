/*
 * Derives new context-dependent color getters from an existing one, either by changing a single
 * ARGB channel or by blending toward a second getter. Each channel function splits the color with
 * Color.alpha, red, green and blue, changes one component, and rebuilds the color with Color.argb,
 * so the other three channels pass through unchanged. Single-color transforms go through map, and
 * shiftTo goes through combine with the target getter. Each function returns the same getter type,
 * so calls can be chained.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import android.graphics.Color
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils
import org.melvovio.android.base.data.getter.base.combine
import org.melvovio.android.base.data.getter.base.map

/**
 * The lambda passed to combine receives both colors, and blendARGB interpolates each channel
 * separately. A percentage of 0 keeps the receiver's color and 1 yields the target's. For example,
 * 0.25 from red 0 to red 200 gives red 50.
 */
fun ((Context) -> Int).shiftTo(
    target: (Context) -> Int,
    @FloatRange(from = 0.0, to = 1.0) percentage: Float,
): (Context) -> Int = combine(target) { from, to ->
    ColorUtils.blendARGB(from, to, percentage)
}

/**
 * The converter's result goes straight into Color.argb, which shifts and ORs without clamping.
 * Keep it within 0..255, or it spills into the bits of the neighbouring channels.
 */
inline fun ((Context) -> Int).mapAlpha(crossinline converter: (alpha: Int) -> Int): (Context) -> Int = map { color ->
    Color.argb(converter(Color.alpha(color)), Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * The alpha is normalized to 0..1 before the converter runs and scaled back after, with toInt
 * truncating. For example, alpha 128 becomes about 0.502; halving it gives about 0.251, which
 * scales back to 64.
 */
inline fun ((Context) -> Int).mapAlphaFloat(crossinline converter: (alpha: Float) -> Float): (Context) -> Int = map { color ->
    val alpha = (converter(Color.alpha(color) / 255f) * 255).toInt()
    Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * Only the alpha is overwritten; the RGB channels of the source color are kept.
 */
fun ((Context) -> Int).replaceAlpha(@IntRange(from = 0, to = 255) newAlpha: Int): (Context) -> Int = map { color ->
    Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * The float is scaled by 255 and truncated, so 0.5f gives alpha 127, not 128.
 */
fun ((Context) -> Int).replaceAlpha(@FloatRange(from = 0.0, to = 1.0) newAlpha: Float): (Context) -> Int = map { color ->
    Color.argb((newAlpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * The factor is applied as a Float and the product is truncated. Alpha 200 with factor 0.5 gives
 * 100, while factor 1.5 gives 300, which is beyond the 0..255 channel range.
 */
fun ((Context) -> Int).scaleAlpha(factor: Number): (Context) -> Int = map { color ->
    val alpha = (Color.alpha(color) * factor.toFloat()).toInt()
    Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * Sets alpha to 0, so the color becomes fully transparent while its RGB channels are kept.
 */
fun ((Context) -> Int).clearAlpha(): (Context) -> Int = map { color ->
    Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
}

fun ((Context) -> Int).fullAlpha(): (Context) -> Int = map { color ->
    Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * Same pattern as mapAlpha, applied to the red channel; the converter's result is not clamped.
 */
inline fun ((Context) -> Int).mapRed(crossinline converter: (red: Int) -> Int): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), converter(Color.red(color)), Color.green(color), Color.blue(color))
}

/**
 * Red is normalized to 0..1 around the converter and then truncated back. An identity converter
 * maps 255 to 1.0, which returns 255.
 */
inline fun ((Context) -> Int).mapRedFloat(crossinline converter: (red: Float) -> Float): (Context) -> Int = map { color ->
    val red = (converter(Color.red(color) / 255f) * 255).toInt()
    Color.argb(Color.alpha(color), red, Color.green(color), Color.blue(color))
}

fun ((Context) -> Int).applyRed(@IntRange(from = 0, to = 255) newRed: Int): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), newRed, Color.green(color), Color.blue(color))
}

/**
 * Uses the same truncation as the float replaceAlpha, so 0.5f gives red 127.
 */
fun ((Context) -> Int).applyRed(@FloatRange(from = 0.0, to = 1.0) newRed: Float): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), (newRed * 255).toInt(), Color.green(color), Color.blue(color))
}

/**
 * The product is truncated, so red 101 with factor 0.5 gives 50.
 */
fun ((Context) -> Int).scaleRed(factor: Number): (Context) -> Int = map { color ->
    val red = (Color.red(color) * factor.toFloat()).toInt()
    Color.argb(Color.alpha(color), red, Color.green(color), Color.blue(color))
}

fun ((Context) -> Int).clearRed(): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), 0, Color.green(color), Color.blue(color))
}

fun ((Context) -> Int).fullRed(): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), 255, Color.green(color), Color.blue(color))
}

/**
 * Green counterpart of mapRed: only green is passed to the converter.
 */
inline fun ((Context) -> Int).mapGreen(crossinline converter: (green: Int) -> Int): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), converter(Color.green(color)), Color.blue(color))
}

inline fun ((Context) -> Int).mapGreenFloat(crossinline converter: (green: Float) -> Float): (Context) -> Int = map { color ->
    val green = (converter(Color.green(color) / 255f) * 255).toInt()
    Color.argb(Color.alpha(color), Color.red(color), green, Color.blue(color))
}

/**
 * Only green is overwritten; alpha, red and blue are kept.
 */
fun ((Context) -> Int).replaceGreen(@IntRange(from = 0, to = 255) newGreen: Int): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), newGreen, Color.blue(color))
}

fun ((Context) -> Int).replaceGreen(@FloatRange(from = 0.0, to = 1.0) newGreen: Float): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), (newGreen * 255).toInt(), Color.blue(color))
}

/**
 * Green 255 with factor 2 gives 510, which is outside the 0..255 range that Color.argb expects per
 * channel.
 */
fun ((Context) -> Int).scaleGreen(factor: Number): (Context) -> Int = map { color ->
    val green = (Color.green(color) * factor.toFloat()).toInt()
    Color.argb(Color.alpha(color), Color.red(color), green, Color.blue(color))
}

fun ((Context) -> Int).clearGreen(): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), 0, Color.blue(color))
}

fun ((Context) -> Int).fullGreen(): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), 255, Color.blue(color))
}

/**
 * Blue counterpart of mapRed; the converter's result is placed in the lowest byte without
 * clamping.
 */
inline fun ((Context) -> Int).mapBlue(crossinline converter: (blue: Int) -> Int): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), converter(Color.blue(color)))
}

/**
 * Blue is divided by 255f before conversion, so the converter sees values from 0 to 1.
 */
inline fun ((Context) -> Int).mapBlueFloat(crossinline converter: (blue: Float) -> Float): (Context) -> Int = map { color ->
    val blue = (converter(Color.blue(color) / 255f) * 255).toInt()
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), blue)
}

fun ((Context) -> Int).replaceBlue(@IntRange(from = 0, to = 255) newBlue: Int): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), newBlue)
}

fun ((Context) -> Int).replaceBlue(@FloatRange(from = 0.0, to = 1.0) newBlue: Float): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), (newBlue * 255).toInt())
}

/**
 * Scales blue the same way as scaleRed, truncating the product.
 */
fun ((Context) -> Int).scaleBlue(factor: Number): (Context) -> Int = map { color ->
    val blue = (Color.blue(color) * factor.toFloat()).toInt()
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), blue)
}

fun ((Context) -> Int).clearBlue(): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), 0)
}

/**
 * Forces blue to 255, keeping alpha, red and green.
 */
fun ((Context) -> Int).fullBlue(): (Context) -> Int = map { color ->
    Color.argb(Color.alpha(color), Color.red(color), Color.green(color), 255)
}
