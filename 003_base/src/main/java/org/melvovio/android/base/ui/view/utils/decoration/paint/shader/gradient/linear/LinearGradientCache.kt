/*
 * Builds Android LinearGradient shaders from LinearGradientInfo values for the GradientCache base,
 * which fixes the results to LinearGradient, the keys to String and the inputs to
 * LinearGradientInfo.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear

import android.graphics.LinearGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientCache

class LinearGradientCache : GradientCache<LinearGradient, String, LinearGradientInfo>() {

    override fun build(info: LinearGradientInfo): LinearGradient {
        // The info's properties are vars, so each one is read once here and both builders below
        // use those same values.
        val fromX = info.fromX
        val fromY = info.fromY
        val toX = info.toX
        val toY = info.toY
        val tyleMode = info.tyleMode
        // The colors object gets one builder for a start and end color pair and one for a color
        // array with fractions, and whatever it returns becomes the shader.
        return info.colors.get(
            { startColor, endColor ->
                LinearGradient(
                    fromX,
                    fromY,
                    toX,
                    toY,
                    startColor,
                    endColor,
                    tyleMode
                )
            },
            { colors, fractions ->
                LinearGradient(
                    fromX,
                    fromY,
                    toX,
                    toY,
                    colors,
                    fractions,
                    tyleMode
                )
            }
        )
    }

}
