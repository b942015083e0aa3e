/*
 * Holds the waiter animation's timing and easing settings, each with a default, so callers
 * override only what they need by named arguments or copy.
 */
package org.melvovio.android.ui.view.waiter.material.params

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.animation.animation
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.asSeconds

data class MaterialWaiterAnimationParams(
    val period: Time = 1.7.asSeconds,
    val degreesOffsetFactor: Double = 6.0,
    val fazesDistancePercentage: Double = 0.4,
    val lineSidesInterpolator: Interpolator = Interpolators.accelerateDecelerate,
    val visibilitySwitchingTime: Time = Time.animation.default
)
