package org.melvovio.android.base.utils.animation.emergence

import org.melvovio.android.base.utils.animation.animation
import org.melvovio.android.base.utils.animation.emergence.offset.calculator.OffsetCalculator
import org.melvovio.android.base.utils.animation.emergence.offset.calculator.side
import org.melvovio.android.base.utils.data.Reversable
import org.melvovio.base.data.Time

/**
 * How a view shows or hides: how long, how it moves (offsetCalculator) and how it fades.
 */
data class EmergenceInfo(
    val duration: Time = Time.animation.default,
    val offsetCalculator: OffsetCalculator = OffsetCalculator.side(),
    val fade: EmergenceFadeInfo = EmergenceFadeInfo(),
) : Reversable<EmergenceInfo> {

    /**
     * Same timing and fade with the offsets mirrored.
     */
    override fun reverse(): EmergenceInfo = copy(
        offsetCalculator = offsetCalculator.reverse(),
    )

}
