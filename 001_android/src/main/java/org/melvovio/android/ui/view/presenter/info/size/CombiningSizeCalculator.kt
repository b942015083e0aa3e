/*
 * Combines the measured sizes of several showing views into one size, scaling each by its
 * interpolated visibility percentage. Subclasses decide, per view, whether it counts and what it
 * contributes.
 */
package org.melvovio.android.ui.view.presenter.info.size

import android.view.animation.Interpolator
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.melvovio.base.extensions.number.takeIfPositive

abstract class CombiningSizeCalculator(
    private val interpolator: Interpolator
) : SizeCalculator {

    override fun calcSize(
        measurers: Collection<ShowingMeasurable>,
        measuredSizeExtractor: ViewMeasuredSizeGetter.() -> Int?
    ): Int {

        var visiblesMeasuresCount = 0
        var visiblePercentageSum = 0f

        val sum: Float = measurers.fold(0f) { acc, measurable ->
            val viewSize = measurable.measuredSizeExtractor()
            val visibilityPercentageRaw = measurable.visibilityPercentage
            val visibilityPercentage = interpolator.getInterpolation(visibilityPercentageRaw)
            // Only a non-null significant size is counted and adds its percentage to the weight.
            acc + (calculateViewSignificantSize(viewSize, visibilityPercentage)?.also {
                ++visiblesMeasuresCount
                visiblePercentageSum += visibilityPercentage
            } ?: 0f)
        }

        visiblesMeasuresCount
            .takeIfPositive()
            ?: return 0

        // A lone counted view returns its scaled size, so it grows with its percentage instead of
        // jumping to full size.
        if (visiblesMeasuresCount == 1) {
            return sum.toInt()
        }

        // This guards the division. For example, sizes 100 and 200 at percentages 1 and 0.5 give
        // 200 / 1.5 = 133.
        visiblePercentageSum
            .takeIfPositive()
            ?: return 0

        // Average of the significant sizes weighted by visibility
        return (sum / visiblePercentageSum).toInt()
    }

    protected abstract fun calculateViewSignificantSize(
        viewSize: Int?,
        percentage: Float
    ): Float?

}
