/*
 * Defines the contract a presenter uses for each child. A wrapper is measured, queried for its
 * size, attached to or detached from a parent ViewGroup, laid out into a slot with an animated
 * offset, and drawn through a callback supplied by the caller.
 */
package org.melvovio.android.ui.view.presenter.view.wrapper

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.OffsetCalculator
import org.melvovio.android.ui.view.presenter.view.lifecycle.ChildViewAttacher
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasurer

interface ViewWrapper :
    ViewMeasurer,
    ViewMeasuredSizeGetter,
    ChildViewAttacher {

    /**
     * Places the view inside slot and moves it by an amount taken from offsetCalculator for the
     * given direction and progress.
     */
    fun layout(
        slot: Rect,
        offsetCalculator: OffsetCalculator,
        offsetDirection: OffsetDirection,
        offsetPercentage: Float
    )

    /**
     * Draws the wrapped view on canvas through drawView; an implementation without a view draws
     * nothing.
     */
    fun draw(canvas: Canvas, drawView: (Canvas, View) -> Unit)

}
