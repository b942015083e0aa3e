/*
 * Sets a view's text alignment and returns the same view so calls can chain. Each named helper
 * passes one View.TEXT_ALIGNMENT_ constant to the deprecated Int overload, which does the actual
 * setting.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

@Deprecated(
    message = "Use applyTextAlignmentCenter() or others instead"
)
/**
 * Passes the Int straight to setTextAlignment with no range check. apply returns the receiver
 * typed as V, so a TextView stays a TextView.
 */
fun <V : View> V.applyTextAlignment(
    textAlignment: Int,
): V = apply { setTextAlignment(textAlignment) }

fun <V : View> V.applyTextAlignmentInherit(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_INHERIT)

fun <V : View> V.applyTextAlignmentGravity(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_GRAVITY)

fun <V : View> V.applyTextAlignmentTextStart(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_TEXT_START)

fun <V : View> V.applyTextAlignmentTextEnd(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_TEXT_END)

fun <V : View> V.applyTextAlignmentCenter(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_CENTER)

fun <V : View> V.applyTextAlignmentViewStart(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_VIEW_START)

fun <V : View> V.applyTextAlignmentViewEnd(): V =
    applyTextAlignment(textAlignment = View.TEXT_ALIGNMENT_VIEW_END)
