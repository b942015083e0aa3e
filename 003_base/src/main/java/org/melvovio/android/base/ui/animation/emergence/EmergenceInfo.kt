package org.melvovio.android.base.ui.animation.emergence

import org.melvovio.android.base.ui.animation.animation
import org.melvovio.android.base.ui.animation.emergence.offset.Offset
import org.melvovio.base.data.time.Time

/**
 * How a layer shows or hides: how long, how it moves (offsetCalculator, in shares of its size)
 * and how it fades.
 */
data class EmergenceInfo(
    val duration: Time = Time.animation.default,
    val offsetCalculator: OffsetCalculator = OffsetCalculator.fromRight,
    val fade: EmergenceFadeInfo = EmergenceFadeInfo(),
) {

    /**
     * Same timing and fade with the offsets mirrored.
     */
    fun reverse(): EmergenceInfo = copy(
        offsetCalculator = offsetCalculator.reverse(),
    )

    fun interface OffsetCalculator {

        /**
         * Writes the offset for visibilityPercentage (1 = in place) into result.
         */
        fun calcOffset(
            visibilityPercentage: Float,
            result: Offset,
        )

        /**
         * Runs this calculator, then negates both axes.
         */
        fun reverse(): OffsetCalculator = OffsetCalculator { visibilityPercentage, result ->
            calcOffset(visibilityPercentage, result)
            result.set(dx = -result.dx, dy = -result.dy)
        }

        companion object {

            /**
             * A full width to the right when invisible, in place when visible.
             */
            val fromRight = OffsetCalculator { visibilityPercentage, result ->
                result.set(dx = 1f - visibilityPercentage, dy = 0f)
            }

        }

    }

}
