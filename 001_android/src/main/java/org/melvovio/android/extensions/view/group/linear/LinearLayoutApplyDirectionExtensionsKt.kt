/*
 * Converts LinearLayout's integer orientation to and from LinearLayoutDirection and offers
 * chainable setters. The vertical and horizontal helpers go through applyDirection into
 * applyOrientation, so each of them ends in one orientation assignment.
 */
package org.melvovio.android.extensions.view.group.linear

import android.widget.LinearLayout

var LinearLayout.direction: LinearLayoutDirection
    get() = if (orientation == LinearLayoutDirection.HORIAONTAL.key) {
        LinearLayoutDirection.HORIAONTAL
    } else {
        LinearLayoutDirection.VERTICAL
    }
    set(value) {
        orientation = value.key
    }

@Deprecated("Use applyVerticalOrientation() or applyHorizontalOrientation() instead")
fun <LL : LinearLayout> LL.applyOrientation(
    orientatation: Int
): LL = apply {
    orientation = orientatation
}

@Deprecated("Use applyVerticalOrientation() or applyHorizontalOrientation() instead")
fun <LL : LinearLayout> LL.applyDirection(
    direction: LinearLayoutDirection
): LL = applyOrientation(orientatation = direction.key)

fun <LL : LinearLayout> LL.applyVerticalOrientation(): LL =
    applyDirection(direction = LinearLayoutDirection.VERTICAL)

fun <LL : LinearLayout> LL.applyHorizontalOrientation(): LL =
    applyDirection(direction = LinearLayoutDirection.HORIAONTAL)
