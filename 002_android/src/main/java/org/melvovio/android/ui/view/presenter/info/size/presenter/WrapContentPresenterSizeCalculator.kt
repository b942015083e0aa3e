package org.melvovio.android.ui.view.presenter.info.size.presenter

import org.melvovio.android.ui.view.presenter.info.size.SizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.melvovio.android.utils.MeasureUtils

/**
 * Takes the size contentSizeCalculator gives for the showing views, fitted into the MeasureSpec:
 * exact specs win, AT_MOST caps it, UNSPECIFIED keeps it.
 */
class WrapContentPresenterSizeCalculator(
    private val contentSizeCalculator: SizeCalculator,
) : PresenterSizeCalculator {

    override fun calcPresenterSize(
        measureSpec: Int,
        measureds: Collection<ShowingMeasurable>,
        measuredSizeExtractor: (ViewMeasuredSizeGetter) -> Int?,
    ): Int = MeasureUtils.fit(
        measureSpec,
        contentSizeCalculator.calcSize(measureds, measuredSizeExtractor),
    )

}
