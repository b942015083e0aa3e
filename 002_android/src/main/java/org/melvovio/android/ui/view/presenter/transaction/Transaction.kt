/*
 * Bundles a view with its animation settings; both fields have defaults, so Transaction() holds
 * NullViewWrapper and a default TransactionInfo.
 */
package org.melvovio.android.ui.view.presenter.transaction

import android.view.View
import org.melvovio.android.ui.view.presenter.view.wrapper.NullViewWrapper
import org.melvovio.android.ui.view.presenter.view.wrapper.ViewWrapper
import org.melvovio.android.ui.view.presenter.view.wrapper.existence.PresentingInfo
import org.melvovio.android.ui.view.presenter.view.wrapper.viewOrEmpty

data class Transaction(
	val view: ViewWrapper = NullViewWrapper,
	val transactionInfo: TransactionInfo = TransactionInfo()
) {

	/**
	 * Accepts a nullable View and wraps it with viewOrEmpty together with presentingInfo;
	 * presentingInfo is not stored as its own field.
	 */
	constructor(
		view: View?,
		presentingInfo: PresentingInfo = PresentingInfo(),
		transactionInfo: TransactionInfo = TransactionInfo()
	) : this(
		view = ViewWrapper.viewOrEmpty(
			view,
			presentingInfo
		),
		transactionInfo = transactionInfo
	)

}
