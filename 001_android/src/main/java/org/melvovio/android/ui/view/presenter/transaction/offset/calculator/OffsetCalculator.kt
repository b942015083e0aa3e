/*
 * Contract for turning an animation direction and progress into an offset, written into a
 * caller-supplied Offset instead of returned.
 */
package org.melvovio.android.ui.view.presenter.transaction.offset.calculator

import org.melvovio.android.ui.view.presenter.transaction.offset.Offset
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection

interface OffsetCalculator {

    fun calcOffset(
        direction: OffsetDirection,
        percentage: Float,
        result: Offset
    )

}
