/*
 * Holds how long a transaction animates and which calculator produces its offsets. As a data
 * class, two instances with equal fields compare equal.
 */
package org.melvovio.android.ui.view.presenter.transaction

import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.OffsetCalculator
import org.melvovio.android.ui.view.presenter.transaction.offset.calculator.SideOffsetCalculator
import org.melvovio.android.utils.animation.animation
import org.melvovio.base.data.Time

data class TransactionInfo(
    val duration: Time = Time.animation.default,
    val offsetCalculator: OffsetCalculator = SideOffsetCalculator()
)
