/*
 * Turns show/hide progress into an offset toward a side. Each direction maps to a position
 * function and a side. Showing uses 1 minus showInterpolator with fromSide, so the offset shrinks
 * as amount grows. Hiding uses hideInterpolator with toSide, so the offset grows. calcOffset
 * scales side.singleOffset by that factor and writes both axes into the caller's Offset.
 */
package org.melvovio.android.base.utils.animation.offset.calculator.emergence

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.animation.inverted
import org.melvovio.android.base.utils.animation.offset.Offset
import org.melvovio.android.base.utils.animation.offset.calculator.OffsetCalculator
import org.melvovio.android.base.utils.data.side.Side

class SideOffsetCalculator(
    fromSide: Side = Side.end,
    toSide: Side = fromSide.reverse(),
    showInterpolator: Interpolator = Interpolators.decelerate,
    hideInterpolator: Interpolator = showInterpolator.inverted,
) : OffsetCalculator<EmergencePercentage> {

    private val values: Map<EmergenceDirection, Pair<(Float) -> Float, Side>> = mapOf(
        EmergenceDirection.show to Pair({ percentage: Float -> 1f - showInterpolator.getInterpolation(percentage) }, fromSide),
        EmergenceDirection.hide to Pair({ percentage: Float -> hideInterpolator.getInterpolation(percentage) }, toSide),
    )

    override fun calcOffset(
        percentage: EmergencePercentage,
        result: Offset,
    ) {
        val (
            positionCalculator: (Float) -> Float,
            side: Side,
        ) = values.getValue(percentage.direction)
        // With interpolators mapping 0 to 0 and 1 to 1, show at amount 0 gives factor 1, the full
        // offset, and at amount 1 gives 0, resting in place.
        val offsetPercentage: Float = positionCalculator(percentage.amount)
        result.set(
            dx = side.singleOffset.x * offsetPercentage,
            dy = side.singleOffset.y * offsetPercentage,
        )
    }

}
