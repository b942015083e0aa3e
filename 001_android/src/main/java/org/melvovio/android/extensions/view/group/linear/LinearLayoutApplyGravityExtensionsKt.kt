/*
 * Sets a LinearLayout's gravity from a raw int or a Direction, with one no-argument helper per
 * Direction constant. Each helper passes its constant to the Direction overload, which converts it
 * with resolveAndroidGravity and assigns it through the raw overload, so both deprecated functions
 * stay on the path every helper takes.
 */
package org.melvovio.android.extensions.view.group.linear

import android.widget.LinearLayout
import org.melvovio.android.utils.data.Direction

@Deprecated("Use applyCenterGravity() or other instead")
fun <LL : LinearLayout> LL.applyGravity(
    gravity: Int
): LL = apply {
    // Each call overwrites whatever gravity was set before.
    this.gravity = gravity
}

@Deprecated("Use applyCenterGravity() or other instead")
fun <LL : LinearLayout> LL.applyGravity(
    gravity: Direction
): LL = applyGravity(gravity = gravity.resolveAndroidGravity())

fun <LL : LinearLayout> LL.applyCenterGravity(): LL = applyGravity(gravity = Direction.center)

fun <LL : LinearLayout> LL.applyStartGravity(): LL = applyGravity(gravity = Direction.start)

fun <LL : LinearLayout> LL.applyTopGravity(): LL = applyGravity(gravity = Direction.top)

fun <LL : LinearLayout> LL.applyEndGravity(): LL = applyGravity(gravity = Direction.end)

fun <LL : LinearLayout> LL.applyBottomGravity(): LL = applyGravity(gravity = Direction.bottom)

fun <LL : LinearLayout> LL.applyStartTopGravity(): LL = applyGravity(gravity = Direction.startTop)

fun <LL : LinearLayout> LL.applyStartBottomGravity(): LL = applyGravity(gravity = Direction.startBottom)

fun <LL : LinearLayout> LL.applyEndTopGravity(): LL = applyGravity(gravity = Direction.endTop)

fun <LL : LinearLayout> LL.applyEndBottomGravity(): LL = applyGravity(gravity = Direction.endBottom)
