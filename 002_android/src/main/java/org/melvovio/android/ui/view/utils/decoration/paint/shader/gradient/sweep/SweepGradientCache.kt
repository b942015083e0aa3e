package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep

import android.graphics.SweepGradient
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.GradientCache

/**
 * Builds the SweepGradient for a [SweepGradientInfo], reusing the last one while the info is unchanged.
 */
class SweepGradientCache : GradientCache<SweepGradient, String, SweepGradientInfo>() {

    override fun build(info: SweepGradientInfo): SweepGradient =
            info.run {
                // Two colors use the two-color constructor; otherwise the color and position arrays.
                colors.get(
                        { fromColor: Int, toColor: Int ->
                            SweepGradient(centerX, centerY, fromColor, toColor)
                        },
                        { colorsArray: IntArray, positionsArray: FloatArray? ->
                            SweepGradient(centerX, centerY, colorsArray, positionsArray)
                        }
                )
            }

}
