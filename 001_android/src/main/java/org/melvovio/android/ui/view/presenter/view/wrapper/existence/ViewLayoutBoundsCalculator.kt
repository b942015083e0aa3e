/*
 * Computes where an ExistenceViewWrapper's view is laid out. The slot is first shifted by an
 * offset from the OffsetCalculator, scaled to pixels. The shifted rect and the view's measured
 * size then go to PresentingInfo.direction, which writes the final bounds. One Offset and one Rect
 * are reused for every call, so the returned Rect changes on the next call.
 */
package org.melvovio.android.ui.view.presenter.view.wrapper.existence

import android.graphics.Rect
import org.melvovio.android.ui.view.presenter.transaction.offset.Offset
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.OffsetCalculator
import kotlin.math.max

internal class ViewLayoutBoundsCalculator(
    private val presentingInfo: PresentingInfo,
    private val viewWrapper: ExistenceViewWrapper
) {

    /**
     * Filled by offsetCalculator.calcOffset on each call and read right after.
     */
    private val offset = Offset()

    /**
     * Holds the shifted slot first, then the final bounds. Direction.apply reads the shifted edges
     * as ints before writing into this same Rect.
     */
    private val layoutBounds: Rect = Rect()

    fun calcLayoutBounds(
        slot: Rect,
        offsetCalculator: OffsetCalculator,
        offsetDirection: OffsetDirection,
        offsetPercentage: Float
    ): Rect {

        val offsettedLayoutSlot = calcOffsettedLayoutSlot(
            slot = slot,
            offsetCalculator = offsetCalculator,
            offsetDirection = offsetDirection,
            offsetPercentage = offsetPercentage
        )

        presentingInfo.direction.apply(
            viewWrapper.measuredWidth,
            viewWrapper.measuredHeight,
            offsettedLayoutSlot.left,
            offsettedLayoutSlot.top,
            offsettedLayoutSlot.right,
            offsettedLayoutSlot.bottom,
            layoutBounds
        )

        return layoutBounds
    }

    private fun calcOffsettedLayoutSlot(
        slot: Rect,
        offsetCalculator: OffsetCalculator,
        offsetDirection: OffsetDirection,
        offsetPercentage: Float
    ): Rect {
        // Starts from a copy of slot so the caller's Rect is never moved.
        layoutBounds.set(slot)

        offsetCalculator.calcOffset(offsetDirection, offsetPercentage, offset)

        // The offset is a fraction of the larger of the view and slot sizes. For example, dx 0.5
        // with a view width of 200, a slot width of 300 and offsetScale 1 gives 150 px. toInt
        // truncates toward zero.
        val dxPixels = (offset.dx * max(viewWrapper.measuredWidth, slot.width()) * presentingInfo.offsetScale).toInt()
        val dyPixels = (offset.dy * max(viewWrapper.measuredHeight, slot.height()) * presentingInfo.offsetScale).toInt()

        layoutBounds.offset(dxPixels, dyPixels)
        return layoutBounds
    }

}
