/*
 * Maps a visibility percentage to an offset written into a caller-supplied Offset instead of
 * returning a new one. reverse wraps this calculator in one that calls it first and then negates
 * both axes of the result.
 */
package org.melvovio.android.base.utils.animation.emergence.offset.calculator

import org.melvovio.android.base.utils.animation.emergence.offset.Offset
import org.melvovio.android.base.utils.data.Reversable

interface OffsetCalculator : Reversable<OffsetCalculator> {

    fun calcOffset(
        visibilityPercentage: Float,
        result: Offset,
    )

    override fun reverse(): OffsetCalculator = object : OffsetCalculator {

        override fun calcOffset(visibilityPercentage: Float, result: Offset) {
            this@OffsetCalculator.calcOffset(
                visibilityPercentage = visibilityPercentage,
                result = result,
            )
            // Negation runs after the wrapped call has filled result, e.g. (0.3, -1) becomes
            // (-0.3, 1).
            result.dx = -result.dx
            result.dy = -result.dy
        }
    }

    companion object
}
