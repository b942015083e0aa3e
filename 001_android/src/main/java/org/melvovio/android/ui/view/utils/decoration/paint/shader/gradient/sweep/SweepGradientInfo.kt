package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep

import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.GradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors.EmptyGradientColors
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

/**
 * All fields are mutable so one instance can be updated in place by a placement.
 */
data class SweepGradientInfo(
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var colors: GradientColors = EmptyGradientColors,
) : GradientInfo<String> {

    override val description: String
        get() = toString()

}
