/*
 * Contract for deriving one integer size from showing measurables and an extractor that reads an
 * Int from each ViewMeasuredSizeGetter; the empty companion hosts factory extensions.
 */
package org.melvovio.android.ui.view.presenter.info.size

import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter

interface SizeCalculator {

    fun calcSize(
            measurers: Collection<ShowingMeasurable>,
            measuredSizeExtractor: ViewMeasuredSizeGetter.() -> Int
    ): Int

    companion object
}
