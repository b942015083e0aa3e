/*
 * Gradient colors given only by a start and an end color.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

data class EdgeGradientColors(
    var from: Int,
    var to: Int
) : GradientColors {

    /**
     * Always answers through onEdgeDyes with from then to; onDyesArray is never called.
     */
    override fun <R> get(
        onEdgeDyes: (Int, Int) -> R,
        onDyesArray: (IntArray, FloatArray?) -> R,
    ): R = onEdgeDyes(from, to)

}
