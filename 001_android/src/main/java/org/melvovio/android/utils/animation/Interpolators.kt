package org.melvovio.android.utils.animation

import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Shared interpolator instances under plain motion names. Three of them map to the material
 * curves: accelerateDecelerate uses fast-out-slow-in, accelerate uses fast-out-linear-in and
 * decelerate uses linear-out-slow-in.
 */
object Interpolators {

    val linear = LinearInterpolator()

    val accelerateDecelerate = FastOutSlowInInterpolator()

    val accelerate = FastOutLinearInInterpolator()

    val decelerate = LinearOutSlowInInterpolator()

    val overshoot = OvershootInterpolator()

    val bounce = BounceInterpolator()
}
