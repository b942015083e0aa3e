/*
 * Spans the gradient across the width of the bounds, from left to right along the top edge,
 * writing into the caller's LinearGradientInfo.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object HorizontalLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo
    ) {
        result.apply {

            fromX = bounds.left
            // Both points use bounds.top, so only x changes and the line is horizontal.
            fromY = bounds.top

            toX = bounds.right
            toY = bounds.top

        }
    }

}
