package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base

import android.graphics.RectF
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo

/**
 * Places a linear gradient's ends inside the bounds.
 */
interface LinearPlacement {

    /**
     * Writes the ends into the caller's result instead of returning a new object.
     */
    fun calculate(bounds: RectF, result: LinearGradientInfo)

    /**
     * Empty, so placements can be reached as extensions, such as LinearPlacement.horizontal.
     */
    companion object

}
