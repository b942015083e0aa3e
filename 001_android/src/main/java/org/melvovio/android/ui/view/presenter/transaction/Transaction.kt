/*
 * Pairs a wrapped view with the timing and offset settings used to move it in and out. The
 * secondary constructor builds both parts from a nullable View: it wraps the view and gives a
 * SideOffsetCalculator the two sides and the two interpolators.
 */
package org.melvovio.android.ui.view.presenter.transaction

import android.view.View
import android.view.animation.Interpolator
import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.SideOffsetCalculator
import org.melvovio.android.ui.view.presenter.view.wrapper.NullViewWrapper
import org.melvovio.android.ui.view.presenter.view.wrapper.ViewWrapper
import org.melvovio.android.ui.view.presenter.view.wrapper.existence.ExistenceViewWrapper
import org.melvovio.android.ui.view.presenter.view.wrapper.existence.PresentingInfo
import org.melvovio.android.utils.animation.Interpolators
import org.melvovio.android.utils.animation.animation
import org.melvovio.android.utils.animation.inverted
import org.melvovio.android.utils.data.Side
import org.melvovio.base.data.Time

class Transaction(
    val view: ViewWrapper = NullViewWrapper,
    val transactionInfo: TransactionInfo = TransactionInfo()
) {

    /**
     * Defaults chain left to right: toSide falls back to fromSide.opposite and hideInterpolator to
     * the inverted showInterpolator, so passing only fromSide still gives a matching enter and
     * exit. A null view becomes NullViewWrapper instead of an ExistenceViewWrapper.
     */
    constructor(
        view: View?,
        presentingInfo: PresentingInfo = PresentingInfo(),
        duration: Time = Time.animation.default,
        fromSide: Side = Side.END,
        toSide: Side = fromSide.opposite,
        showInterpolator: Interpolator = Interpolators.decelerate,
        hideInterpolator: Interpolator = showInterpolator.inverted
    ) : this(
        view = view?.let { ExistenceViewWrapper(it, presentingInfo) } ?: NullViewWrapper,
        transactionInfo = TransactionInfo(
            duration = duration,
            offsetCalculator = SideOffsetCalculator(
                fromSide,
                toSide,
                showInterpolator,
                hideInterpolator
            )
        )
    )

}
