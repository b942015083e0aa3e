/*
 * Adds a fixed factory on the SizeCalculator companion that builds a FixedSizeCalculator from a
 * context and size.
 */
@file:JvmName("FixedSizeCalculatorKt")

package org.melvovio.android.ui.view.presenter.info.size

import android.content.Context
import org.melvovio.android.utils.data.getter.px.Px

fun SizeCalculator.Companion.fixed(
        context: Context,
        size: Px
) = FixedSizeCalculator(
        context = context,
        size = size
)
