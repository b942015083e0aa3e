/*
 * Places a linear gradient along the anti-diagonal of the bounds, from the bottom-left corner up
 * to the top-right corner, in Android coordinates where y grows downward. The singleton holds no
 * state, and diagonalUp exposes it on LinearPlacement's companion.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object DiagonalUpLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo,
    ) {
        result.fromX = bounds.left
        result.fromY = bounds.bottom
        result.toX = bounds.right
        result.toY = bounds.top
    }

}

val LinearPlacement.Companion.diagonalUp
    get() = DiagonalUpLinearPlacement
