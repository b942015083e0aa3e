/*
 * Spans the gradient down the height of the bounds, from top to bottom along the left edge,
 * writing into the caller's LinearGradientInfo.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object VerticalLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo
    ) {
        result.apply {

            // Both points use bounds.left, so only y changes and the line is vertical.
            fromX = bounds.left
            fromY = bounds.top

            toX = bounds.left
            toY = bounds.bottom

        }
    }

}
