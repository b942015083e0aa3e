/*
 * Bundles the timing and offset calculation used by a presenter transaction. Each parameter has a
 * default: the default animation time and a side-based offset calculator working on emergence
 * percentages. Callers can therefore override either one by name and keep the other.
 */
package org.melvovio.android.base.ui.view.presenter.transaction

import org.melvovio.android.base.utils.animation.animation
import org.melvovio.android.base.utils.animation.offset.calculator.OffsetCalculator
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergencePercentage
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.side
import org.melvovio.base.data.Time

data class TransactionInfo(
    val duration: Time = Time.animation.default,
    val offsetCalculator: OffsetCalculator<EmergencePercentage> = OffsetCalculator.side()
)
