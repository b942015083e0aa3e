package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.Shader
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.GradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors.EmptyGradientColors
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

/**
 * All fields are mutable so one instance can be updated in place by a placement.
 */
data class RadialGradientInfo(
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var radius: Float = 0f,
    var colors: GradientColors = EmptyGradientColors,
    var tyleMode: Shader.TileMode = Shader.TileMode.REPEAT,
) : GradientInfo<String> {

    override val description: String
        get() = toString()

}
