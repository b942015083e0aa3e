/*
 * Places a linear gradient along the main diagonal of the bounds, from the top-left corner to the
 * bottom-right corner, in Android coordinates where y grows downward. The singleton holds no
 * state, and diagonalDown exposes it on LinearPlacement's companion.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object DiagonalDownLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo,
    ) {
        result.fromX = bounds.left
        result.fromY = bounds.top
        result.toX = bounds.right
        result.toY = bounds.bottom
    }

}

val LinearPlacement.Companion.diagonalDown
    get() = DiagonalDownLinearPlacement
