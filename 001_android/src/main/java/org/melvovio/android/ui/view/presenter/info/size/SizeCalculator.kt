package org.melvovio.android.ui.view.presenter.info.size

import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter

/**
 * Combines the measured sizes of several showing views into one size.
 */
interface SizeCalculator {

    fun calcSize(
        measurers: Collection<ShowingMeasurable>,
        measuredSizeExtractor: ViewMeasuredSizeGetter.() -> Int?
    ): Int

    /**
     * Empty, so that factories such as SizeCalculator.smooth() can extend it.
     */
    companion object

}
