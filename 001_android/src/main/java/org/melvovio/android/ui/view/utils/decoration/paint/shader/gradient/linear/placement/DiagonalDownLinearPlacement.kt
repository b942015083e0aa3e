/*
 * Spans the gradient from the top-left corner to the bottom-right corner of the bounds, writing
 * into the caller's LinearGradientInfo rather than returning a new one.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object DiagonalDownLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo
    ) {
        result.apply {

            // Since y grows downward on Android, this line runs down and to the right.
            fromX = bounds.left
            fromY = bounds.top

            toX = bounds.right
            toY = bounds.bottom

        }
    }

}
