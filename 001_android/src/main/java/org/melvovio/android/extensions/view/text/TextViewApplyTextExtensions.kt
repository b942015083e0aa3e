/*
 * Extension functions that set a TextView's text, size, typeface and color and return the view for
 * chaining. Each newer overload resolves a Text, Px, Font or Dye against the view's context. It
 * then hands the value to the deprecated raw-value overload, which makes the setter call.
 */
package org.melvovio.android.extensions.view.text

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import org.melvovio.android.utils.data.getter.Font
import org.melvovio.android.utils.data.getter.Text
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px

@Deprecated("Use applyText(text: Text) instead")
fun <TV : TextView> TV.applyText(
    text: CharSequence,
): TV =
    apply { this.text = text }

fun <TV : TextView> TV.applyText(text: Text): TV =
    text(context).let { applyText(it) }

/**
 * The unit is COMPLEX_UNIT_PX, so the number is taken as raw pixels with no sp or density scaling:
 * 14 becomes 14f px.
 */
@Deprecated("Use applyTextSize(textSize: Px) instead")
fun <TV : TextView> TV.applyTextSize(
    textSize: Number,
): TV =
    apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat()) }

fun <TV : TextView> TV.applyTextSize(textSize: Px): TV =
    textSize(context).let { applyTextSize(it) }

@Deprecated("Use applyFont(font: Font?) instead")
fun <TV : TextView> TV.applyTypeface(
    typeface: Typeface?,
): TV =
    apply { this.typeface = typeface }

/**
 * A null font skips invoke, so null is passed on as the typeface.
 */
fun <TV : TextView> TV.applyFont(font: Font?): TV =
    font?.invoke(context)
        .let { applyTypeface(it) }

@Deprecated("Use applyTextDye(textDye: Dye) instead")
fun <TV : TextView> TV.applyTextColor(
    textColor: Int,
): TV =
    apply { setTextColor(textColor) }

fun <TV : TextView> TV.applyTextDye(textDye: Dye): TV =
    textDye(context)
        .toInt()
        .let { applyTextColor(it) }

/**
 * This keeps per-state colors, unlike the Int overload, which sets a single color.
 */
fun <TV : TextView> TV.applyTextColor(
    textColors: ColorStateList,
): TV =
    apply { setTextColor(textColors) }
