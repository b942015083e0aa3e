/*
 * Computes where a wrapped view is laid out within its slot during an emergence animation. The
 * slot is first shifted by the calculator's offset at the current percentage, then the presenting
 * direction places the measured view inside it. Both steps write into one reused Rect, which is
 * also returned, so callers must copy it before the next call.
 */
package org.melvovio.android.ui.view.presenter.view.wrapper.existence

import android.graphics.Rect
import org.melvovio.android.utils.animation.offset.Offset
import org.melvovio.android.utils.animation.offset.calculator.OffsetCalculator
import org.melvovio.android.utils.animation.offset.calculator.emergence.EmergencePercentage
import kotlin.math.max

class ViewLayoutBoundsCalculator(
    private val presentingInfo: PresentingInfo,
    private val viewWrapper: ExistenceViewWrapper
) {

    private val offset: Offset = Offset()
    private val layoutBounds = Rect()

    fun calcLayoutBounds(
        slot: Rect,
        offsetCalculator: OffsetCalculator<EmergencePercentage>,
        offsetPercentage: EmergencePercentage
    ): Rect {
        // The shifted slot is the same Rect as layoutBounds; its edges are read into arguments
        // before apply overwrites it as the result.
        val offsettedLayoutSlot = calcOffsettedLayoutSlot(slot = slot, offsetCalculator = offsetCalculator, offsetPercentage = offsetPercentage)
        presentingInfo.direction.apply(
            pivotWidth = viewWrapper.measuredWidth,
            pivotHeight = viewWrapper.measuredHeight,
            slotLeft = offsettedLayoutSlot.left,
            slotTop = offsettedLayoutSlot.top,
            slotRight = offsettedLayoutSlot.right,
            slotBottom = offsettedLayoutSlot.bottom,
            result = layoutBounds
        )
        return layoutBounds
    }

    private fun calcOffsettedLayoutSlot(
        slot: Rect,
        offsetCalculator: OffsetCalculator<EmergencePercentage>,
        offsetPercentage: EmergencePercentage
    ): Rect {
        layoutBounds.set(slot)
        offsetCalculator.calcOffset(percentage = offsetPercentage, result = offset)
        // The shift scales with the larger of the view and the slot, e.g. dx 0.5, width 200, slot
        // width 100, offsetScale 1 gives 100px; toInt truncates toward zero.
        layoutBounds.offset(
                (offset.dx * max(viewWrapper.measuredWidth, slot.width()) * presentingInfo.offsetScale).toInt(),
                (offset.dy * max(viewWrapper.measuredHeight, slot.height()) * presentingInfo.offsetScale).toInt()
        )
        return layoutBounds
    }


}
