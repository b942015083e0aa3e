/*
 * Holds the settings a ripple decoration is built from: its dye, the growing and fading durations,
 * the interpolator applied to growth, and a minimum radius percentage that defaults to 0.4.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.animation.animation
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.replaceAlpha
import org.melvovio.base.data.Time

data class RippleInfo(

    val dye: Dye,

    val growingDuration: Time = Time.animation.default,

    val fadingDuration: Time = Time.animation.default,

    val growingSizeInterpolator: Interpolator = Interpolators.accelerateDecelerate,

    val minRadiusPercentage: Float = 0.4f

) {

    companion object {

        /**
         * Ready-made presets that use black or white dye with alpha replaced by 0.2 and leave
         * every other field at its default.
         */
        val black = RippleInfo(Dye.black.replaceAlpha(0.2f))
        val white = RippleInfo(Dye.white.replaceAlpha(0.2f))

    }

}
