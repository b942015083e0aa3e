/*
 * Wraps one real View so that a presenter can animate it in and out of a slot. Measuring,
 * attaching and drawing go straight to the view. Layout first asks a ViewLayoutBoundsCalculator,
 * built around this wrapper and its PresentingInfo, for the offset and aligned bounds and applies
 * them with View.layout. It then sets the view's alpha from the direction and progress of the
 * transition. The calculator reads measuredWidth and measuredHeight back through this wrapper, so
 * measure should run before layout for those sizes to be current.
 */
package org.melvovio.android.ui.view.presenter.view.wrapper.existence

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.OffsetCalculator
import org.melvovio.android.ui.view.presenter.view.wrapper.ViewWrapper
import org.melvovio.base.extensions.number.asPercentageInter

internal class ExistenceViewWrapper(
    private val view: View,
    private val presentingInfo: PresentingInfo = PresentingInfo()
) : ViewWrapper {

    /**
     * Receives this during construction but only reads the measured sizes when calcLayoutBounds
     * runs.
     */
    private val viewLayoutBoundsCalculator = ViewLayoutBoundsCalculator(
        presentingInfo = presentingInfo,
        viewWrapper = this
    )

    override val measuredWidth: Int
        get() = view.measuredWidth

    override val measuredHeight: Int
        get() = view.measuredHeight

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        view.measure(widthMeasureSpec, heightMeasureSpec)

    override fun layout(
        slot: Rect,
        offsetCalculator: OffsetCalculator,
        offsetDirection: OffsetDirection,
        offsetPercentage: Float
    ) {
        // Bounds come before alpha. Neither step reads what the other writes.
        updateViewBounds(slot, offsetCalculator, offsetDirection, offsetPercentage)
        updateViewAlpha(offsetDirection, offsetPercentage)
    }

    private fun updateViewAlpha(offsetDirection: OffsetDirection, offsetPercentage: Float) {
        // Maps progress so that 1 means fully in place: SHOW at 0.25 gives 0.25, and HIDE at 0.25
        // gives 0.75.
        val centerProximity = when (offsetDirection) {
            OffsetDirection.SHOW -> offsetPercentage
            OffsetDirection.HIDE -> 1 - offsetPercentage
        }
        // The lower alpha bound. For example, fadeIntensity 0.4 gives 0.6, and the default 0 makes
        // it equal to the upper bound 1f.
        val minAlpha = 1f - presentingInfo.fadeIntensity
        view.alpha = centerProximity.asPercentageInter(minAlpha, 1f)
    }

    private fun updateViewBounds(
        slot: Rect,
        offsetCalculator: OffsetCalculator,
        offsetDirection: OffsetDirection,
        offsetPercentage: Float
    ) = viewLayoutBoundsCalculator
        .calcLayoutBounds(
            slot = slot,
            offsetCalculator = offsetCalculator,
            offsetDirection = offsetDirection,
            offsetPercentage = offsetPercentage
        )
        .let { layoutRect ->
            view.layout(layoutRect.left, layoutRect.top, layoutRect.right, layoutRect.bottom)
        }

    override fun addView(parent: ViewGroup) = parent.addView(view)

    /**
     * Drawing is handed to the caller's drawView lambda together with the wrapped view.
     */
    override fun draw(canvas: Canvas, drawView: (Canvas, View) -> Unit) = drawView(canvas, view)

    override fun removeView(parent: ViewGroup) = parent.removeView(view)

}
