/*
 * Maps show or hide progress to a slide offset along a side's direction vector, with a separate
 * interpolator and side for each direction.
 */
package org.melvovio.android.ui.view.presenter.transaction.offset.calculator

import android.view.animation.Interpolator
import org.melvovio.android.ui.view.presenter.transaction.offset.Offset
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.animation.inverted
import org.melvovio.android.utils.data.Side

class SideOffsetCalculator(
    fromSide: Side = Side.END,
    toSide: Side = fromSide.opposite,
    showInterpolator: Interpolator = Interpolators.decelerate,
    hideInterpolator: Interpolator = showInterpolator.inverted,
) : OffsetCalculator {

    /**
     * Each direction maps to a progress-to-fraction function and the side whose vector it scales.
     * SHOW uses 1 minus the interpolation, so the offset shrinks as showing proceeds; HIDE uses
     * the interpolation directly, so the offset grows as hiding proceeds.
     */
    private val values: Map<OffsetDirection, Pair<(percentage: Float) -> Float, Side>> = mapOf(
        OffsetDirection.SHOW to Pair({ percentage: Float -> 1 - showInterpolator.getInterpolation(percentage) }, fromSide),
        OffsetDirection.HIDE to Pair({ percentage: Float -> hideInterpolator.getInterpolation(percentage) }, toSide)
    )

    override fun calcOffset(
        direction: OffsetDirection,
        percentage: Float,
        result: Offset
    ) {
        val (positionCalculator, side) = values.getValue(direction)
        val offsetPercentage = positionCalculator(percentage)
        // Scales the chosen side's direction vector by the fraction; for example, vector (1, 0) at
        // fraction 0.25 writes (0.25, 0).
        result.set(
            side.direction.x * offsetPercentage,
            side.direction.y * offsetPercentage
        )
    }

}
