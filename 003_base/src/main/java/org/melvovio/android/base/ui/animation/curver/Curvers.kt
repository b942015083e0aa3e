/*
 * Collects shared, ready-made curves so that callers can pick an easing by name. The named eases,
 * overshoot and bounce wrap Android and AndroidX interpolators through the curver extension. Each
 * interpolator is built once, when this object is first used.
 */
package org.melvovio.android.base.ui.animation.curver

import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import org.melvovio.base.extensions.it

object Curvers {

    /**
     * Taken from the `it` function reference rather than from an interpolator.
     */
    val linear: Curver = ::it

    val accelerateDecelerate: Curver = FastOutSlowInInterpolator().curver

    val accelerate: Curver = FastOutLinearInInterpolator().curver

    val decelerate: Curver = LinearOutSlowInInterpolator().curver

    val overshoot: Curver = OvershootInterpolator().curver

    val bounce: Curver = BounceInterpolator().curver

}
