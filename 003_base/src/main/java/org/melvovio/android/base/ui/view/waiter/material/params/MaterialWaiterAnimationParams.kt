/*
 * Holds the material waiter's animation settings as one immutable value, with defaults: a
 * 1.7-second period, an accelerate-decelerate curve for the line sides and the default animation
 * time for visibility switching.
 */
package org.melvovio.android.base.ui.view.waiter.material.params

import org.melvovio.android.base.ui.animation.animation
import org.melvovio.android.base.ui.animation.curver.Curvers
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asSeconds

data class MaterialWaiterAnimationParams(
    val period: Time = 1.7.asSeconds,
    val degreesOffsetFactor: Double = 6.0,
    val fazesDistancePercentage: Double = 0.4,
    val lineSidesCurver: (Float) -> Float = Curvers.accelerateDecelerate,
    val visibilitySwitchingTime: Time = Time.animation.default,
)
