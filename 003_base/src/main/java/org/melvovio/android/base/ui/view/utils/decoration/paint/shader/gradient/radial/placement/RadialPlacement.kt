/*
 * Positions a radial gradient: calculate fills a caller-supplied RadialGradientInfo from the view
 * bounds instead of returning a new object.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo

interface RadialPlacement {

    fun calculate(
        bounds: RectF,
        result: RadialGradientInfo,
    )

    companion object
}
