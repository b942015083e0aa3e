/*
 * Places a radial gradient by writing its center and radius into a given info object, based on a
 * rectangle.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo

interface RadialPlacement {

    fun calculate(
        bounds: RectF,
        result: RadialGradientInfo
    )

    /**
     * Empty companion so factory extensions such as simple() can attach to RadialPlacement.
     */
    companion object
}
