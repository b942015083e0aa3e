/*
 * Scales each measured size by its percentage and leaves out views with no measured size, so they
 * neither count nor add weight to the average.
 */
package org.melvovio.android.ui.view.presenter.info.size

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators

class WideSizeCalculator(
    interpolator: Interpolator = Interpolators.accelerateDecelerate
) : CombiningSizeCalculator(interpolator) {

    override fun calculateViewSignificantSize(viewSize: Int?, percentage: Float): Float? =
        viewSize?.let { x ->
            x * percentage
        }

}
