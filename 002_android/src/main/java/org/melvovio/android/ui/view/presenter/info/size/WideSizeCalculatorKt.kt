/*
 * Adds a wide factory on the SizeCalculator companion, building a WideSizeCalculator with the
 * given interpolator, accelerate-decelerate by default.
 */
@file:JvmName("WideSizeCalculatorKt")

package org.melvovio.android.ui.view.presenter.info.size

import android.view.animation.Interpolator
import org.melvovio.android.utils.animation.Interpolators

fun SizeCalculator.Companion.wide(
        interpolator: Interpolator = Interpolators.accelerateDecelerate
) = WideSizeCalculator(
        interpolator = interpolator
)
