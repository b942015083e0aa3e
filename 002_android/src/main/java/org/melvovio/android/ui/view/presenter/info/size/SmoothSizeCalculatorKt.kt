/*
 * Adds a smooth factory on the SizeCalculator companion, building a SmoothSizeCalculator with the
 * given interpolator, accelerate-decelerate by default.
 */
@file:JvmName("SmoothSizeCalculatorKt")

package org.melvovio.android.ui.view.presenter.info.size

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators

fun SizeCalculator.Companion.smooth(
        interpolator: Interpolator = Interpolators.accelerateDecelerate
) = SmoothSizeCalculator(
        interpolator = interpolator
)
