/*
 * Builds an Android RadialGradient from a RadialGradientInfo. It reads center, radius and tyleMode
 * first, then passes colors.get two builders: one for the two-color constructor and one for the
 * color-array constructor with positions.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial

import android.graphics.RadialGradient

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientCache

class RadialGradientCache : GradientCache<
        RadialGradient,
        String,
        RadialGradientInfo,
        >() {

    override fun build(info: RadialGradientInfo): RadialGradient {
        val centerX = info.centerX
        val centerY = info.centerY
        val radius = info.radius
        val tyleMode = info.tyleMode
        // Both lambdas capture the same local snapshot of the geometry, whichever builder get
        // invokes.
        return info.colors.get(
            { fromColor, toColor ->
                RadialGradient(centerX, centerY, radius, fromColor, toColor, tyleMode)
            },
            { colors, points ->
                RadialGradient(centerX, centerY, radius, colors, points, tyleMode)
            },
        )
    }

}
