/*
 * Sets a view's text direction and returns the same view for chaining. Every named helper forwards
 * one View.TEXT_DIRECTION_ constant to the deprecated Int overload, the only function here that
 * calls setTextDirection.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

@Deprecated(
    message = "Use applyTextDirectionLocale() or other instead"
)
/**
 * Forwards any Int unchecked to setTextDirection. Returning the receiver as V keeps the caller's
 * concrete view type for further chained calls.
 */
fun <V : View> V.applyTextDirection(
    textDirection: Int,
): V = apply { setTextDirection(textDirection) }

fun <V : View> V.applyTextDirectionInherit(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_INHERIT)

fun <V : View> V.applyTextDirectionFirstStrong(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_FIRST_STRONG)

fun <V : View> V.applyTextDirectionAnyRtl(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_ANY_RTL)

fun <V : View> V.applyTextDirectionLTR(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_LTR)

fun <V : View> V.applyTextDirectionRTL(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_RTL)

fun <V : View> V.applyTextDirectionLocale(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_LOCALE)

/**
 * The two FIRST_STRONG variants differ only in the fallback direction the platform uses when the
 * text has no strong directional character.
 */
fun <V : View> V.applyTextDirectionFirstStrongLTR(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_FIRST_STRONG_LTR)

fun <V : View> V.applyTextDirectionFirstStrongRTL(): V =
    applyTextDirection(textDirection = View.TEXT_DIRECTION_FIRST_STRONG_RTL)
