/*
 * Sets a view's layout direction through chainable extensions. Each named helper forwards one
 * View.LAYOUT_DIRECTION constant to the deprecated Int overload and returns the receiver.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

@Deprecated(message = "Use applyLayoutDirection(layoutDirection: LayoutDirection) instead")
fun <V : View> V.applyLayoutDirection(layoutDirection: Int): V = apply {
    setLayoutDirection(layoutDirection)
}

fun <V : View> V.applyLayoutDirectionLTR(): V = applyLayoutDirection(View.LAYOUT_DIRECTION_LTR)

fun <V : View> V.applyLayoutDirectionRTL(): V = applyLayoutDirection(View.LAYOUT_DIRECTION_RTL)

/**
 * Inherit makes the view take its direction from its parent instead of fixing one here.
 */
fun <V : View> V.applyLayoutDirectionInherit(): V = applyLayoutDirection(View.LAYOUT_DIRECTION_INHERIT)

fun <V : View> V.applyLayoutDirectionLTocale(): V = applyLayoutDirection(View.LAYOUT_DIRECTION_LOCALE)
