/*
 * Applies text, size, typeface and color to a TextView, evaluating each Context lambda against the
 * view's own context at call time.
 */
package org.melvovio.android.base.extensions.view.text

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

fun TextView.setText(
    text: Context.() -> String
) = setText(text(context))

/**
 * The unit is pixels, not the sp that plain setTextSize(Float) uses, so 16 means 16 px.
 */
fun TextView.setTextSize(
    textSize: Number
) = setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

// Cast to Number so the pixel-based extension is used instead of TextView.setTextSize(Float)
fun TextView.setTextSize(
    textSize: Context.() -> Float
) = setTextSize(textSize(context) as Number)

fun TextView.setFont(
    font: (Context.() -> Typeface)?
) = setTypeface(font?.invoke(context))

fun TextView.setTextTone(
    textTone: Context.() -> Int
) = setTextColor(textTone(context))
