/*
 * Holds a sweep gradient's center point and colors in mutable fields; the defaults are center (0,
 * 0) and EmptyGradientColors.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.EmptyGradientColors
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

data class SweepGradientInfo(
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var colors: GradientColors = EmptyGradientColors,
) : GradientInfo<String> {

    /**
     * A data class toString covers all three fields, so the description changes whenever any field
     * does.
     */
    override val description: String get() = toString()

}
