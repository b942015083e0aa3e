/*
 * Places a linear gradient left to right along the top edge of the bounds; both ends share
 * bounds.top, so the line has zero vertical extent. The singleton holds no state, and horizontal
 * exposes it on LinearPlacement's companion.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object HorizontalLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo,
    ) {
        result.fromX = bounds.left
        result.fromY = bounds.top
        result.toX = bounds.right
        result.toY = bounds.top
    }

}

val LinearPlacement.Companion.horizontal
    get() = HorizontalLinearPlacement
