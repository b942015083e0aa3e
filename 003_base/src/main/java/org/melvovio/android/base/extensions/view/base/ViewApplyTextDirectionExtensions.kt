/*
 * Named setters, one per View.TEXT_DIRECTION constant, each assigning it to textDirection. The
 * FIRST_STRONG variants take the direction from the first strong directional character, and their
 * LTR and RTL suffixes choose the fallback used when no such character is found. INHERIT defers to
 * the parent.
 */
package org.melvovio.android.base.extensions.view.base

import android.view.View

fun View.setTextDirectionAnyRtl() {
    textDirection = View.TEXT_DIRECTION_ANY_RTL
}

fun View.setTextDirectionFirstStrong() {
    textDirection = View.TEXT_DIRECTION_FIRST_STRONG
}

fun View.setTextDirectionFirstStrongLTR() {
    textDirection = View.TEXT_DIRECTION_FIRST_STRONG_LTR
}

fun View.setTextDirectionFirstStrongRTL() {
    textDirection = View.TEXT_DIRECTION_FIRST_STRONG_RTL
}

fun View.setTextDirectionInherit() {
    textDirection = View.TEXT_DIRECTION_INHERIT
}

fun View.setTextDirectionLocale() {
    textDirection = View.TEXT_DIRECTION_LOCALE
}

fun View.setTextDirectionLTR() {
    textDirection = View.TEXT_DIRECTION_LTR
}

fun View.setTextDirectionRTL() {
    textDirection = View.TEXT_DIRECTION_RTL
}
