/*
 * Settings for a ripple effect: colour, expansion speed, fade time, growth curve and smallest
 * radius. Lengths default to dp values and the fade to the standard animation time. The companion
 * holds two ready-made presets.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.animation
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.applyAlpha
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.asDp
import org.melvovio.base.data.Time

data class RippleInfo(
    val dye: Dye,
    val expancionVelocityPxPerSecond: Px = 256.asDp,
    val fadingDuration: Time = Time.animation.default,
    val growingSizeInterpolator: Interpolator = Interpolators.accelerateDecelerate,
    val minRadius: Px = 16.asDp,
) {

    companion object {

        /**
         * Black at alpha 0.25, with every other setting at its default; WHITE below is the same in
         * white.
         */
        val BLACK: RippleInfo = RippleInfo(
            dye = Dye.black.applyAlpha(newAlpha = 0.25f)
        )

        val WHITE: RippleInfo = RippleInfo(
            dye = Dye.white.applyAlpha(newAlpha = 0.25f)
        )

    }

}
