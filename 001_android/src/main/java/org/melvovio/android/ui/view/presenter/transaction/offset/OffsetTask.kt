/*
 * Describes one show or hide animation for the animation task system, taking its length from the
 * transaction info.
 */
package org.melvovio.android.ui.view.presenter.transaction.offset

import org.melvovio.android.ui.view.presenter.transaction.TransactionInfo
import org.melvovio.android.utils.animation.tasks.AnimationTask
import org.melvovio.base.data.Time

data class OffsetTask(
    val direction: OffsetDirection,
    val transactionInfo: TransactionInfo
) : AnimationTask {

    /**
     * Computed on each read instead of being stored.
     */
    override val duration: Time
        get()
        = transactionInfo.duration

}
