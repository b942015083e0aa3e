/*
 * Describes an offset animation task that moves a view in an emergence direction, with its length
 * taken from a transaction.
 */
package org.melvovio.android.base.ui.view.presenter.transaction

import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection
import org.melvovio.android.base.utils.animation.tasks.AnimationTask
import org.melvovio.base.data.Time

data class OffsetTask(
    val direction: EmergenceDirection,
    val transactionInfo: TransactionInfo
) : AnimationTask {

    /**
     * Read through on each access, so it reports the raw value of the transaction's current Time
     * duration.
     */
    override val duration: Long
        get() = transactionInfo.duration.value

}
