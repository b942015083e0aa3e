/*
 * Bundles the settings a ripple state reads: a Context-to-Int tone, grow and fade durations, a
 * grow curve and minRadiusPercentage.
 */
package org.melvovio.android.base.ui.decoration.ripple

import android.content.Context
import org.melvovio.android.base.ui.animation.animation
import org.melvovio.android.base.ui.animation.curver.Curvers
import org.melvovio.base.data.time.Time

data class RippleInfo(
    val tone: (Context) -> Int,
    val growingDuration: Time = Time.animation.default,
    val fadingDuration: Time = Time.animation.default,
    val growingSizeCurver: (Float) -> Float = Curvers.accelerateDecelerate,
    val minRadiusPercentage: Float = 0.4f
)
