package org.melvovio.android.ui.view.presenter.info.size.presenter.base

import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter

/**
 * Gives a Presenter's size on one axis (without padding) from that axis' MeasureSpec and the
 * showing views, whose size on the axis is read through measuredSizeExtractor.
 */
interface PresenterSizeCalculator {

    fun calcPresenterSize(
        measureSpec: Int,
        measureds: Collection<ShowingMeasurable>,
        measuredSizeExtractor: (ViewMeasuredSizeGetter) -> Int?,
    ): Int

    /**
     * Empty, so that factories such as PresenterSizeCalculator.wrapContent() can extend it.
     */
    companion object

}
