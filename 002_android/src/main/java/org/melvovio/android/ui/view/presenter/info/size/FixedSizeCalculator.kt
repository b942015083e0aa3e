/*
 * Size calculator that returns one fixed size converted to whole pixels for its context, ignoring
 * the measurers and the measured-size extractor, so child measurements never change the result.
 */
package org.melvovio.android.ui.view.presenter.info.size

import android.content.Context
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.pxInt

class FixedSizeCalculator(
        private val context: Context,
        private val size: Px
) : SizeCalculator {

    override fun calcSize(
            measurers: Collection<ShowingMeasurable>,
            measuredSizeExtractor: ViewMeasuredSizeGetter.() -> Int?
    ): Int = size.pxInt(context)
}
