/*
 * Sets a view's foreground gravity with chainable extensions. Each named helper passes a Direction
 * constant to the Direction overload, which converts it to an Int with resolveAndroidGravity and
 * hands it to View.setForegroundGravity. Both general overloads are deprecated, so callers are
 * pointed to the named helpers instead.
 */
package org.melvovio.android.extensions.view.base

import android.view.View
import org.melvovio.android.utils.data.Direction

@Deprecated(message = "Use applyForegroundCenterGravity() or other instead")
fun <V : View> V.applyForegroundGravity(foregroundGravity: Int): V = apply {
    setForegroundGravity(foregroundGravity)
}

@Deprecated(message = "Use applyForegroundCenterGravity() or other instead")
fun <V : View> V.applyForegroundGravity(gravity: Direction): V = applyForegroundGravity(
    foregroundGravity = gravity.resolveAndroidGravity()
)

fun <V : View> V.applyForegroundCenterGravity(): V = applyForegroundGravity(Direction.center)

fun <V : View> V.applyForegroundStartGravity(): V = applyForegroundGravity(Direction.start)

fun <V : View> V.applyForegroundTopGravity(): V = applyForegroundGravity(Direction.top)

fun <V : View> V.applyForegroundEndGravity(): V = applyForegroundGravity(Direction.end)

fun <V : View> V.applyForegroundBottomGravity(): V = applyForegroundGravity(Direction.bottom)

fun <V : View> V.applyForegroundStartTopGravity(): V =
    applyForegroundGravity(Direction.startTop)

fun <V : View> V.applyForegroundStartBottomGravity(): V =
    applyForegroundGravity(Direction.startBottom)

fun <V : View> V.applyForegroundEndTopGravity(): V =
    applyForegroundGravity(Direction.endTop)

fun <V : View> V.applyForegroundEndBottomGravity(): V =
    applyForegroundGravity(Direction.endBottom)
