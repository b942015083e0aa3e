package org.melvovio.android.extensions.view.text

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.px.Px

/**
 * Sets the drawables to be displayed at the start, top, end, and/or bottom of the text.
 * Start and end are mapped to left and right depending on the layout direction.
 *
 * The drawables must already have their bounds set.
 *
 * @param start The drawable to be displayed at the start of the text.
 * @param top The drawable to be displayed at the top of the text.
 * @param end The drawable to be displayed at the end of the text.
 * @param bottom The drawable to be displayed at the bottom of the text.
 */
@Deprecated(message = "Use applyCompoundPictures() instead")
fun <TV : TextView> TV.applyCompoundDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
): TV = apply {
    // Uses each drawable's existing bounds rather than its intrinsic size, so a drawable with
    // unset bounds draws nothing. In left-to-right layouts start goes on the left and end on the
    // right; otherwise they swap. A null slot clears whatever drawable was there before.
    setCompoundDrawables(
        if (LayoutDirection.isLTR()) start else end,
        top,
        if (LayoutDirection.isLTR()) end else start,
        bottom,
    )
}

/**
 * Sets the pictures to be displayed at the start, top, end, and/or bottom of the text.
 *
 * @param start The picture to be displayed at the start of the text.
 * @param top The picture to be displayed at the top of the text.
 * @param end The picture to be displayed at the end of the text.
 * @param bottom The picture to be displayed at the bottom of the text.
 *
 * A picture whose drawable has no bounds yet shows at its intrinsic size.
 */
fun <TV : TextView> TV.applyCompoundPictures(
    start: Picture? = null,
    top: Picture? = null,
    end: Picture? = null,
    bottom: Picture? = null,
): TV = context.let { context ->
    applyCompoundDrawables(
        start = start?.invoke(context)?.withIntrinsicBounds(),
        top = top?.invoke(context)?.withIntrinsicBounds(),
        end = end?.invoke(context)?.withIntrinsicBounds(),
        bottom = bottom?.invoke(context)?.withIntrinsicBounds(),
    )
}

/**
 * A drawable with no bounds yet gets its intrinsic size; one that has bounds keeps them.
 */
internal fun Drawable.withIntrinsicBounds(): Drawable = apply {
    if (bounds.isEmpty) {
        setBounds(0, 0, intrinsicWidth.coerceAtLeast(0), intrinsicHeight.coerceAtLeast(0))
    }
}

/**
 * Sets the [Number] (in pixels) to be displayed between [Drawable]s and their text.
 *
 * @param compoundDrawablePadding The Number to be displayed (in pixels).
 */
@Deprecated(message = "Use applyCompoundDrawablePadding(compoundDrawablePadding: Px) instead")
fun <TV : TextView> TV.applyCompoundDrawablePadding(
    compoundDrawablePadding: Number,
): TV = apply {
    // toInt truncates toward zero, so a padding of 7.9 pixels becomes 7.
    setCompoundDrawablePadding(compoundDrawablePadding.toInt())
}

/**
 * Sets the [Px] to be displayed between [Drawable]s and their text.
 *
 * @param compoundDrawablePadding The [Px] to be displayed.
 */
fun <TV : TextView> TV.applyCompoundDrawablePadding(
    compoundDrawablePadding: Px,
): TV = applyCompoundDrawablePadding(
    compoundDrawablePadding = compoundDrawablePadding(context),
)

/**
 * Applies the compound drawable tint list to the [TextView].
 *
 * @param compoundDrawableTintList The [ColorStateList] to be applied to the drawable. Defaults to null.
 * @return The modified [TextView] instance.
 */
fun <TV : TextView> TV.applyCompoundDrawableTintList(
    compoundDrawableTintList: ColorStateList? = null,
): TV = apply {
    // Passing null, the default, removes any tint list applied earlier.
    setCompoundDrawableTintList(compoundDrawableTintList)
}

/**
 * Applies the compound drawable tint mode to the [TextView].
 *
 * @param compoundDrawableTintMode The [PorterDuff.Mode] to be applied to the drawable. Defaults to null.
 * @return The modified [TextView] instance.
 */
fun <TV : TextView> TV.applyCompoundDrawableTintMode(
    compoundDrawableTintMode: PorterDuff.Mode? = null,
): TV = apply {
    // Passing null, the default, removes any explicitly set tint mode so the default blending
    // applies again.
    setCompoundDrawableTintMode(compoundDrawableTintMode)
}
