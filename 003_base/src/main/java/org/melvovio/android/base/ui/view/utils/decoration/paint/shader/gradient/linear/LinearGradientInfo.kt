/*
 * Describes one linear gradient as mutable start and end points, colors and tile mode, and
 * supplies a String description for the gradient cache.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear

import android.graphics.Shader
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.EmptyGradientColors
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

data class LinearGradientInfo(
        var fromX: Float = 0f,
        var fromY: Float = 0f,
        var toX: Float = 0f,
        var toY: Float = 0f,
        var colors: GradientColors = EmptyGradientColors,
        var tyleMode: Shader.TileMode = Shader.TileMode.REPEAT
) : GradientInfo<String> {

    /**
     * Reuses the data class toString, so the default instance's text begins
     * "LinearGradientInfo(fromX=0.0, fromY=0.0, toX=0.0, toY=0.0, colors=", and the text changes
     * whenever any var is reassigned.
     */
    override val description: String get() = toString()

}
