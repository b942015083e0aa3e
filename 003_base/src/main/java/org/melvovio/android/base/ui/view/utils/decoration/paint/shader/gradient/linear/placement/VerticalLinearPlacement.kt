/*
 * Places a linear gradient top to bottom along the left edge of the bounds; both ends share
 * bounds.left, so the line has zero horizontal extent. The singleton holds no state, and vertical
 * exposes it on LinearPlacement's companion.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement

import android.graphics.RectF

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement

object VerticalLinearPlacement : LinearPlacement {

    override fun calculate(
        bounds: RectF,
        result: LinearGradientInfo,
    ) {
        result.fromX = bounds.left
        result.fromY = bounds.top
        result.toX = bounds.left
        result.toY = bounds.bottom
    }

}

val LinearPlacement.Companion.vertical
    get() = VerticalLinearPlacement
