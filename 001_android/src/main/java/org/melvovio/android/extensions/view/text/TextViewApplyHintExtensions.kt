/*
 * Sets a TextView's hint and hint colour and returns the view as its own subtype, so calls can
 * chain. The Text and Dye overloads call their argument with the view's context and pass the
 * result to the older overloads.
 */
package org.melvovio.android.extensions.view.text

import android.content.res.ColorStateList
import android.widget.TextView
import org.melvovio.android.utils.data.getter.Text
import org.melvovio.android.utils.data.getter.dye.Dye

@Deprecated(message = "Use applyHint(hint: Text) instead")
fun <TV : TextView> TV.applyHint(hint: CharSequence) = apply {
    setHint(hint)
}

fun <TV : TextView> TV.applyHint(
    hint: Text
) = applyHint(
    hint(context)
)

@Deprecated(message = "Use applyHintTextDye(hintTextDye: Dye) instead")
fun <TV : TextView> TV.applyHintTextColor(hintTextColor: Int) = apply {
    setHintTextColor(hintTextColor)
}

fun <TV : TextView> TV.applyHintTextDye(
    hintTextDye: Dye
) = applyHintTextColor(
    hintTextDye(context)
)

/**
 * A ColorStateList lets the hint colour change with the view's state instead of staying one
 * colour.
 */
fun <TV : TextView> TV.applyHintTextColor(hintTextColors: ColorStateList) = apply {
    setHintTextColor(hintTextColors)
}
