/*
 * Companion factory that builds a SideOffsetCalculator with the same defaults. toSide defaults to
 * fromSide.reverse() and hideInterpolator to showInterpolator.inverted, so passing only fromSide
 * or showInterpolator also changes its partner.
 */
package org.melvovio.android.base.utils.animation.offset.calculator.emergence

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.animation.inverted
import org.melvovio.android.base.utils.animation.offset.calculator.OffsetCalculator
import org.melvovio.android.base.utils.data.side.Side

fun OffsetCalculator.Companion.side(
    fromSide: Side = Side.end,
    toSide: Side = fromSide.reverse(),
    showInterpolator: Interpolator = Interpolators.decelerate,
    hideInterpolator: Interpolator = showInterpolator.inverted,
): SideOffsetCalculator = SideOffsetCalculator(
    fromSide = fromSide,
    toSide = toSide,
    showInterpolator = showInterpolator,
    hideInterpolator = hideInterpolator,
)
