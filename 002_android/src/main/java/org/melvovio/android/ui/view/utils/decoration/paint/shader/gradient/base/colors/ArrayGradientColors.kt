/*
 * Gradient colors held as a color array with optional positions.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.GradientColors

data class ArrayGradientColors(
    var colors: IntArray,
    var positions: FloatArray? = null
) : GradientColors {

    /**
     * Always answers through onDyesArray, handing over the arrays themselves, so later edits to
     * colors or positions reach whoever kept them.
     */
    override fun <R> get(
        onEdgeDyes: (Int, Int) -> R,
        onDyesArray: (IntArray, FloatArray?) -> R,
    ): R = onDyesArray(colors, positions)

    data class Point(
        val color: Int,
        val position: Float
    )

}
