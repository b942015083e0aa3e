/*
 * Builds a new packed colour Int from an existing one by changing one channel, keeping the other
 * three as read by getAlpha, getRed, getGreen and getBlue and repacking all four through argb.
 * Each channel gets the same set of helpers: an integer mapper, a float mapper, integer and float
 * setters, a clamped scale, and zero and full shortcuts. The float variants go through ColorUtils,
 * turning the 0..255 channel into a 0..1 fraction and back, so they share its truncation.
 */
package org.melvovio.android.extensions.color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlin.ranges.coerceIn

/**
 * The converter receives the alpha as 0..255, and its result is passed to argb unchanged, with no
 * clamping in this function, so keeping it in range is up to the caller.
 */
@ColorInt
inline fun Int.mapAlpha(
    converter: (alpha: Int) -> Int,
): Int = argb(
    converter(getAlpha()),
    getRed(),
    getGreen(),
    getBlue(),
)


/**
 * The converter works on a fraction, so alpha 0xFF arrives as 1.0. Returning 0.5 gives
 * percentageToValue(0.5) = 127, because 127.5 is truncated. Unlike scaleAlpha, the result is not
 * clamped, so returning 2.0 yields 510.
 */
@ColorInt
inline fun Int.mapAlphaFloat(
    converter: (alpha: Float) -> Float,
): Int {
    val current = ColorUtils.valueToPercentage(getAlpha())
    val newPercentage = converter(current)
    return argb(
        ColorUtils.percentageToValue(newPercentage),
        getRed(),
        getGreen(),
        getBlue(),
    )
}

/**
 * This does no range check of its own, because the IntRange annotation only informs lint. An
 * out-of-range value reaches argb as given.
 */
@ColorInt
fun Int.applyAlpha(
    @IntRange(
        from = 0,
        to = 0xFFL,
    ) newAlpha: Int,
): Int = argb(
    newAlpha,
    getRed(),
    getGreen(),
    getBlue(),
)

/**
 * The fraction becomes 0..255 by truncation, so 1.0 gives 255 but 0.999 gives 254 (from 254.745).
 */
@ColorInt
fun Int.applyAlpha(
    @FloatRange(
        from = 0.0,
        to = 1.0,
    ) newAlpha: Float,
): Int {
    val current = ColorUtils.valueToPercentage(getAlpha())
    val newPercentage = newAlpha
    return argb(
        ColorUtils.percentageToValue(newPercentage),
        getRed(),
        getGreen(),
        getBlue(),
    )
}

/**
 * Any Number is accepted through toFloat, and the product is clamped to 0..1 before conversion.
 * Alpha 0x80 (about 0.502) times 3 gives about 1.506, clamped to 1.0, so the result is 255. Alpha
 * 0xFF times 0.5 gives 127, and negative factors give 0.
 */
@ColorInt
fun Int.scaleAlpha(
    factor: Number,
): Int {
    val current = ColorUtils.valueToPercentage(getAlpha())
    val newPercentage = (current * factor.toFloat()).coerceIn(0f, 1f)
    return argb(
        ColorUtils.percentageToValue(newPercentage),
        getRed(),
        getGreen(),
        getBlue(),
    )
}

/**
 * This uses the integer overload, so the channel is exactly 0 with no float conversion.
 */
@ColorInt
fun Int.clearAlpha(): Int = applyAlpha(
    newAlpha = 0,
)

/**
 * The integer overload sets exactly 0xFF, avoiding the truncation the float path could introduce.
 */
@ColorInt
fun Int.fullAlpha(): Int = applyAlpha(
    newAlpha = 0xFF,
)


/**
 * This behaves like mapAlpha but for red, and the converter's result is likewise not clamped here.
 */
@ColorInt
inline fun Int.mapRed(
    converter: (red: Int) -> Int,
): Int = argb(
    getAlpha(),
    converter(getRed()),
    getGreen(),
    getBlue(),
)


/**
 * Same fraction round trip as mapAlphaFloat, so results above 1.0 or below 0 are not clamped.
 */
@ColorInt
inline fun Int.mapRedFloat(
    converter: (red: Float) -> Float,
): Int {
    val current = ColorUtils.valueToPercentage(getRed())
    val newPercentage = converter(current)
    return argb(
        getAlpha(),
        ColorUtils.percentageToValue(newPercentage),
        getGreen(),
        getBlue(),
    )
}

@ColorInt
fun Int.applyRed(
    @IntRange(
        from = 0,
        to = 0xFFL,
    ) newRed: Int,
): Int = argb(
    getAlpha(),
    newRed,
    getGreen(),
    getBlue(),
)

@ColorInt
fun Int.applyRed(
    @FloatRange(
        from = 0.0,
        to = 1.0,
    ) newRed: Float,
): Int {
    val current = ColorUtils.valueToPercentage(getRed())
    val newPercentage = newRed
    return argb(
        getAlpha(),
        ColorUtils.percentageToValue(newPercentage),
        getGreen(),
        getBlue(),
    )
}

/**
 * Same clamp-then-truncate path as scaleAlpha, applied to red.
 */
@ColorInt
fun Int.scaleRed(
    factor: Number,
): Int {
    val current = ColorUtils.valueToPercentage(getRed())
    val newPercentage = (current * factor.toFloat()).coerceIn(0f, 1f)
    return argb(
        getAlpha(),
        ColorUtils.percentageToValue(newPercentage),
        getGreen(),
        getBlue(),
    )
}

@ColorInt
fun Int.clearRed(): Int = applyRed(
    newRed = 0,
)

@ColorInt
fun Int.fullRed(): Int = applyRed(
    newRed = 0xFF,
)

/**
 * Green counterpart of mapRed, with the converter's result not clamped.
 */
@ColorInt
inline fun Int.mapGreen(
    converter: (green: Int) -> Int,
): Int = argb(
    getAlpha(),
    getRed(),
    converter(getGreen()),
    getBlue(),
)


@ColorInt
inline fun Int.mapGreenFloat(
    converter: (green: Float) -> Float,
): Int {
    val current = ColorUtils.valueToPercentage(getGreen())
    val newPercentage = converter(current)
    return argb(
        getAlpha(),
        getRed(),
        ColorUtils.percentageToValue(newPercentage),
        getBlue(),
    )
}

@ColorInt
fun Int.applyGreen(
    @IntRange(
        from = 0,
        to = 0xFFL,
    ) newGreen: Int,
): Int = argb(
    getAlpha(),
    getRed(),
    newGreen,
    getBlue(),
)

@ColorInt
fun Int.applyGreen(
    @FloatRange(
        from = 0.0,
        to = 1.0,
    ) newGreen: Float,
): Int {
    val current = ColorUtils.valueToPercentage(getGreen())
    val newPercentage = newGreen
    return argb(
        getAlpha(),
        getRed(),
        ColorUtils.percentageToValue(newPercentage),
        getBlue(),
    )
}

@ColorInt
fun Int.scaleGreen(
    factor: Number,
): Int {
    // Green is read as a fraction, multiplied, clamped to 0..1 and truncated back, so 0xFF scaled
    // by 0.5 becomes 127.
    val current = ColorUtils.valueToPercentage(getGreen())
    val newPercentage = (current * factor.toFloat()).coerceIn(0f, 1f)
    return argb(
        getAlpha(),
        getRed(),
        ColorUtils.percentageToValue(newPercentage),
        getBlue(),
    )
}

@ColorInt
fun Int.clearGreen(): Int = applyGreen(
    newGreen = 0,
)

@ColorInt
fun Int.fullGreen(): Int = applyGreen(
    newGreen = 0xFF,
)

/**
 * Blue counterpart of the integer mappers, with no clamping of the converter's output.
 */
@ColorInt
inline fun Int.mapBlue(
    converter: (blue: Int) -> Int,
): Int = argb(
    getAlpha(),
    getRed(),
    getGreen(),
    converter(getBlue()),
)


@ColorInt
inline fun Int.mapBlueFloat(
    converter: (blue: Float) -> Float,
): Int {
    val current = ColorUtils.valueToPercentage(getBlue())
    val newPercentage = converter(current)
    return argb(
        getAlpha(),
        getRed(),
        getGreen(),
        ColorUtils.percentageToValue(newPercentage),
    )
}

@ColorInt
fun Int.applyBlue(
    @IntRange(
        from = 0,
        to = 0xFFL,
    ) newBlue: Int,
): Int = argb(
    getAlpha(),
    getRed(),
    getGreen(),
    newBlue,
)

@ColorInt
fun Int.applyBlue(
    @FloatRange(
        from = 0.0,
        to = 1.0,
    ) newBlue: Float,
): Int {
    val current = ColorUtils.valueToPercentage(getBlue())
    val newPercentage = newBlue
    return argb(
        getAlpha(),
        getRed(),
        getGreen(),
        ColorUtils.percentageToValue(newPercentage),
    )
}

@ColorInt
fun Int.scaleBlue(
    factor: Number,
): Int {
    // Blue follows the same clamped scaling as the other channels.
    val current = ColorUtils.valueToPercentage(getBlue())
    val newPercentage = (current * factor.toFloat()).coerceIn(0f, 1f)
    return argb(
        getAlpha(),
        getRed(),
        getGreen(),
        ColorUtils.percentageToValue(newPercentage),
    )
}

@ColorInt
fun Int.clearBlue(): Int = applyBlue(
    newBlue = 0,
)

@ColorInt
fun Int.fullBlue(): Int = applyBlue(
    newBlue = 0xFF,
)
