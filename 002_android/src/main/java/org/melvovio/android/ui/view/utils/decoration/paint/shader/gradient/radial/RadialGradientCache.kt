package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.RadialGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.GradientCache

/**
 * Builds the RadialGradient for a [RadialGradientInfo], reusing the last one while the info is unchanged.
 */
class RadialGradientCache : GradientCache<RadialGradient, String, RadialGradientInfo>() {

    override fun build(info: RadialGradientInfo): RadialGradient =
            info.run {
                // Two colors use the two-color constructor; otherwise the color and position arrays.
                colors.get(
                        { fromColor: Int, toColor: Int ->
                            RadialGradient(centerX, centerY, radius, fromColor, toColor, tyleMode)
                        },
                        { colorsArray: IntArray, positionsArray: FloatArray? ->
                            RadialGradient(centerX, centerY, radius, colorsArray, positionsArray, tyleMode)
                        }
                )
            }

}
