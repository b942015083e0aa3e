package org.melvovio.android.extensions.view.text

import android.util.TypedValue
import android.widget.TextView
import org.melvovio.android.utils.data.getter.px.Px

/**
 * Sets the type of platform built-in auto-sizing for TextView.
 *
 * @param autoSizeTextType The type of auto-sizing to apply.
 */
@Deprecated(message = "Use applyAutoSizeNone() or applyAutoSizeUniform() instead")
fun <TV : TextView> TV.applyAutoSize(autoSizeTextType: Int): TV = apply {
    // UNIFORM scales between the platform's default minimum, maximum and step sizes, and NONE
    // turns scaling off. Returning the receiver as TV lets calls chain without losing the subclass
    // type.
    setAutoSizeTextTypeWithDefaults(autoSizeTextType)
}

/**
 * Disables platform built-in auto-sizing for TextView.
 */
fun <TV : TextView> TV.applyAutoSizeNone(): TV = applyAutoSize(
    autoSizeTextType = TextView.AUTO_SIZE_TEXT_TYPE_NONE,
)

/**
 * Enables platform built-in auto-sizing for TextView.
 */
fun <TV : TextView> TV.applyAutoSizeUniform(): TV = applyAutoSize(
    autoSizeTextType = TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM,
)

/**
 * Enables uniform platform built-in auto-sizing for TextView.
 *
 * @param minTextSize The minimum text size to apply auto-sizing to (in pixels).
 * @param maxTextSize The maximum text size to apply auto-sizing to (in pixels).
 * @param textSizeStep The step to use for auto-sizing (in pixels).
 */
@Deprecated(message = "Use applyAutoSizeUniform(minTextSize: Px, maxTextSize: Px, textSizeStep: Px) instead")
fun <TV : TextView> TV.applyAutoSizeUniform(
    minTextSize: Number,
    maxTextSize: Number,
    textSizeStep: Number,
): TV = apply {
    // toInt truncates toward zero, so 12.9 becomes 12. The values are taken as raw pixels with no
    // density scaling. The platform throws IllegalArgumentException if the minimum or step is not
    // positive, or if the maximum does not exceed the minimum.
    setAutoSizeTextTypeUniformWithConfiguration(
        minTextSize.toInt(),
        maxTextSize.toInt(),
        textSizeStep.toInt(),
        TypedValue.COMPLEX_UNIT_PX,
    )
}

/**
 * Enables uniform platform built-in auto-sizing for TextView.
 *
 * @param minTextSize The minimum text size to apply auto-sizing to.
 * @param maxTextSize The maximum text size to apply auto-sizing to.
 * @param textSizeStep The step to use for auto-sizing.
 */
fun <TV : TextView> TV.applyAutoSizeUniform(
    minTextSize: Px,
    maxTextSize: Px,
    textSizeStep: Px,
): TV = context.let { context ->
    applyAutoSizeUniform(
        minTextSize = minTextSize(context),
        maxTextSize = maxTextSize(context),
        textSizeStep = textSizeStep(context),
    )
}

/**
 * Sets the preset sizes for auto-sizing uniform of the TextView.
 *
 * @param sizes An iterable of size values (in pixels), representing the preset sizes.
 */
@Deprecated(message = "Use applyAutoSizeUniformPx(sizes: Iterable<Px>) instead")
fun <TV : TextView> TV.applyAutoSizeUniformNumber(
    sizes: Iterable<Number>,
): TV = apply {
    // Each size is truncated to whole pixels, so both 15.9 and 15.2 become 15. The Px overload
    // converts to Float first, so fractional pixels reach this point and are dropped here.
    setAutoSizeTextTypeUniformWithPresetSizes(
        sizes
            .map(Number::toInt)
            .toIntArray(),
        TypedValue.COMPLEX_UNIT_PX,
    )
}

/**
 * Sets the preset sizes for auto-sizing uniform of the TextView.
 *
 * @param sizes An iterable of size values, representing the preset sizes.
 */
fun <TV : TextView> TV.applyAutoSizeUniformPx(
    sizes: Iterable<Px>,
): TV = applyAutoSizeUniformNumber(
    sizes = context.let { context ->
        sizes.map { size ->
            size.invoke(context).toFloat()
        }
    },
)
