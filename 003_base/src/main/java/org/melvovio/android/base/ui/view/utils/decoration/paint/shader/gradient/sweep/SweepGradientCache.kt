/*
 * Supplies the build step of GradientCache by turning a SweepGradientInfo into an Android
 * SweepGradient.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep

import android.graphics.SweepGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientCache

class SweepGradientCache : GradientCache<SweepGradient, String, SweepGradientInfo>() {

    override fun build(info: SweepGradientInfo): SweepGradient {
        val centerX = info.centerX
        val centerY = info.centerY
        // colors.get is given two builders and picks which one runs: a two-color sweep from
        // fromColor to toColor, or a multi-color sweep, where null points makes Android space the
        // colors evenly.
        return info.colors.get(
            { fromColor: Int, toColor: Int ->
                SweepGradient(
                    centerX,
                    centerY,
                    fromColor,
                    toColor
                )
            },
            { colors: IntArray, points: FloatArray? ->
                SweepGradient(
                    centerX,
                    centerY,
                    colors,
                    points
                )
            }
        )
    }

}
