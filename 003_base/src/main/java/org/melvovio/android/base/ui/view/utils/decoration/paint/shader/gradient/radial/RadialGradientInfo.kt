/*
 * Holds the mutable parameters of a radial gradient, with defaults of zero radius, empty colors
 * and REPEAT tiling. Its description reuses the data class toString, which lists every constructor
 * property, so it changes whenever any field does.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.Shader

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.EmptyGradientColors
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

data class RadialGradientInfo(
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var radius: Float = 0f,
    var colors: GradientColors = EmptyGradientColors,
    var tyleMode: Shader.TileMode = Shader.TileMode.REPEAT,
) : GradientInfo<String> {

    override val description
        get() = toString()

}
