/*
 * Spans the gradient from the bottom-left corner to the top-right corner of the bounds, writing
 * into the caller's LinearGradientInfo.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object DiagonalUpLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo
    ) {
        result.apply {

            fromX = bounds.left
            // Starting at bottom makes the line rise to the right, the mirror of the diagonal-down
            // placement.
            fromY = bounds.bottom

            toX = bounds.right
            toY = bounds.top

        }
    }

}
