/*
 * Extension functions that configure an ImageView and return the same receiver, typed as its own
 * subclass IV, so calls can be chained without casts. Each function either calls one ImageView
 * setter inside apply, or resolves a Px or Dye argument with this view's context and forwards the
 * result to the older overload that calls the setter.
 */
package org.melvovio.android.extensions.view.image

import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.widget.ImageView

import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px

/**
 * The default is true, so a bare call turns bounds adjustment on; applyBaselineAlignBottom and
 * applyCropToPadding use the same default.
 */
fun <IV : ImageView> IV.applyAdjustViewBounds(adjustViewBounds: Boolean = true): IV = apply {
    setAdjustViewBounds(adjustViewBounds)
}

/**
 * @param baseline defined in pixels.
 */
@Deprecated(
    message = "Use applyBaseline(baseline: Px) instead"
)
/**
 * toInt() drops any fractional part, so a baseline of 12.7 becomes 12 pixels.
 */
fun <IV : ImageView> IV.applyBaseline(baseline: Number): IV = apply {
    setBaseline(baseline.toInt())
}

/**
 * @param baseline distance from the top of this view's bounds to the
 * position of the baseline within this view
 */
fun <IV : ImageView> IV.applyBaseline(baseline: Px): IV =
    applyBaseline(baseline = baseline.invoke(context))

fun <IV : ImageView> IV.applyBaselineAlignBottom(baselineAlignBottom: Boolean = true): IV = apply {
    setBaselineAlignBottom(baselineAlignBottom)
}

/**
 * @param color has color + alpha combined in 32 bit int,
 * where higher byte - alpha.
 */
@Deprecated(
    message = "Use applyColorFilter(dye: Dye) instead"
)
/**
 * The int goes to ImageView unchanged and no alpha is added, so a color whose top byte is 0 gives
 * a fully transparent filter.
 */
fun <IV : ImageView> IV.applyColorFilter(color: Int): IV = apply {
    setColorFilter(color)
}

/**
 * Sets a color filter that uses the color resolved from [dye].
 */
fun <IV : ImageView> IV.applyColorFilter(dye: Dye): IV =
    applyColorFilter(color = dye.invoke(context).toInt())

/**
 * Passing null removes any color filter from the image.
 */
fun <IV : ImageView> IV.applyColorFilter(colorFilter: ColorFilter?): IV = apply {
    setColorFilter(colorFilter)
}

/**
 * @see applyColorFilter
 */
@Deprecated(
    message = "Use applyColorFilter(dye: Dye, mode: PorterDuff.Mode) instead"
)
/**
 * Here the caller picks the blend mode, where the one-argument form leaves it to ImageView.
 */
fun <IV : ImageView> IV.applyColorFilter(color: Int, mode: PorterDuff.Mode): IV = apply {
    setColorFilter(color, mode)
}

/**
 * Sets a color filter that uses the specified color and [mode].
 */
fun <IV : ImageView> IV.applyColorFilter(dye: Dye, mode: PorterDuff.Mode): IV =
    applyColorFilter(color = dye.invoke(context).toInt(), mode = mode)

fun <IV : ImageView> IV.applyCropToPadding(cropToPadding: Boolean = true): IV = apply {
    setCropToPadding(cropToPadding)
}

/**
 * Takes the raw 0..255 alpha that ImageView uses; the Float overload below scales into this range.
 */
fun <IV : ImageView> IV.applyImageAlpha(imageAlpha: Int): IV = apply {
    setImageAlpha(imageAlpha)
}

/**
 * @param imageAlpha 0...1 range
 */
fun <IV : ImageView> IV.applyImageAlpha(imageAlpha: Float): IV =
    applyImageAlpha((imageAlpha * 255).toInt())

fun <IV : ImageView> IV.applyImageLevel(imageLevel: Int): IV = apply {
    setImageLevel(imageLevel)
}

fun <IV : ImageView> IV.applyImageMatrix(matrix: Matrix?): IV = apply {
    setImageMatrix(matrix)
}

/**
 * With the default merge = true, the given state is combined with the view's own drawable state
 * instead of replacing it.
 */
fun <IV : ImageView> IV.applyImageState(state: IntArray, merge: Boolean = true): IV = apply {
    setImageState(state, merge)
}

/**
 * A null list, like a null mode below, removes the tint.
 */
fun <IV : ImageView> IV.applyImageTintList(colorStateList: ColorStateList?): IV = apply {
    imageTintList = colorStateList
}

fun <IV : ImageView> IV.applyImageTintMode(mode: PorterDuff.Mode?): IV = apply {
    imageTintMode = mode
}

@Deprecated(
    message = "Use applyMaxHeight(value: Px) instead"
)
/**
 * Fractions are dropped by toInt(); the Px overload forwards its resolved value here.
 */
fun <IV : ImageView> IV.applyMaxHeight(maxHeight: Number): IV = apply {
    setMaxHeight(maxHeight.toInt())
}

/**
 * The value is resolved once, with this view's context, when the call is made.
 */
fun <IV : ImageView> IV.applyMaxHeight(maxHeight: Px): IV =
    applyMaxHeight(maxHeight = maxHeight.invoke(context))

@Deprecated(
    message = "Use applyMaxWidth(value: Px) instead"
)
fun <IV : ImageView> IV.applyMaxWidth(maxWidth: Number): IV = apply {
    setMaxWidth(maxWidth.toInt())
}

fun <IV : ImageView> IV.applyMaxWidth(maxWidth: Px): IV =
    applyMaxWidth(maxWidth = maxWidth.invoke(context))
