/*
 * Counts every view, treating an unmeasured one as size 0, so it still adds weight and lowers the
 * average.
 */
package org.melvovio.android.ui.view.presenter.info.size

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators

class SmoothSizeCalculator(
    interpolator: Interpolator = Interpolators.accelerateDecelerate
) : CombiningSizeCalculator(interpolator) {

    override fun calculateViewSignificantSize(viewSize: Int?, percentage: Float): Float =
        (viewSize ?: 0) * percentage

}
