/*
 * Sets and reads a view's visibility. Setters funnel through the deprecated Int overload and
 * return the receiver for chaining, while the read-only properties compare the current visibility
 * against the three platform states.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

@Deprecated(
    message = "Use applyVisible() or other instead"
)
fun <V : View> V.applyVisibility(
    visibility: Int,
): V =
    apply { setVisibility(visibility) }

fun <V : View> V.applyVisible(): V =
    applyVisibility(visibility = View.VISIBLE)

fun <V : View> V.applyInvisible(): V =
    applyVisibility(visibility = View.INVISIBLE)

fun <V : View> V.applyGone(): V =
    applyVisibility(visibility = View.GONE)

/**
 * The Boolean picks between two states; for example, false yields INVISIBLE, so the view still
 * takes layout space.
 */
fun <V : View> V.applyVisibleOrInvisible(
    visible: Boolean,
): V = if (visible) applyVisible() else applyInvisible()

fun <V : View> V.applyVisibleOrGone(
    visible: Boolean,
): V = if (visible) applyVisible() else applyGone()

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

val View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE

val View.isGone: Boolean
    get() = visibility == View.GONE

/**
 * Under View's three visibility states, not VISIBLE means INVISIBLE or GONE, and the two
 * properties below follow the same rule.
 */
val View.isInvisibleOrGone: Boolean
    get() = !isVisible

val View.isVisibleOrGone: Boolean
    get() = !isInvisible

val View.isVisibleOrInvisible: Boolean
    get() = !isGone
