/*
 * Pairs an emergence direction with transaction settings as an animation task whose duration is
 * read from the settings on each access.
 */
package org.melvovio.android.ui.view.presenter.transaction

import org.melvovio.android.utils.animation.offset.calculator.emergence.EmergenceDirection
import org.melvovio.android.utils.animation.tasks.AnimationTask

internal data class OffsetTask(
	val direction: EmergenceDirection,
	val transactionInfo: TransactionInfo
) : AnimationTask {

	override val duration: Long
		get() = transactionInfo.duration.value

}
