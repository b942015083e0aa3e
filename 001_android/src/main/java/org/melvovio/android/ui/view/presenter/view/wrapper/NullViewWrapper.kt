/*
 * A ViewWrapper that stands for an empty slot: measuring, layout, drawing and attaching all do
 * nothing, and both measured sizes are null.
 */
package org.melvovio.android.ui.view.presenter.view.wrapper

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.OffsetCalculator

/**
 * A single shared instance, so it keeps no state and can be returned anywhere a wrapper is needed.
 */
object NullViewWrapper : ViewWrapper {

    /**
     * Typed Nothing?, so the only possible value is null.
     */
    override val measuredWidth: Nothing?
        get() = null

    override val measuredHeight: Nothing?
        get() = null

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) = Unit

    override fun layout(
        slot: Rect,
        offsetCalculator: OffsetCalculator,
        offsetDirection: OffsetDirection,
        offsetPercentage: Float
    ) = Unit

    override fun draw(canvas: Canvas, drawView: (Canvas, View) -> Unit) = Unit

    override fun addView(parent: ViewGroup) = Unit

    override fun removeView(parent: ViewGroup) = Unit
}
