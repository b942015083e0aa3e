/*
 * Gives an offset that slides content in from one side: the side's full single offset at zero
 * visibility, shrinking linearly to none at full visibility.
 */
package org.melvovio.android.base.utils.animation.emergence.offset.calculator

import org.melvovio.android.base.utils.animation.emergence.offset.Offset
import org.melvovio.android.base.utils.data.side.Side

class SideOffsetCalculator(
    private val fromSide: Side,
) : OffsetCalculator {

    override fun calcOffset(visibilityPercentage: Float, result: Offset) {
        // E.g. visibility 0.25 gives 0.75, so a singleOffset of (1, 0) yields dx 0.75, dy 0.
        val offsetPercentage = 1 - visibilityPercentage
        result.set(
            dx = fromSide.singleOffset.x * offsetPercentage,
            dy = fromSide.singleOffset.y * offsetPercentage,
        )
    }

}
