/*
 * Colors given as an array with optional stops, always answered through the tones-array branch.
 * Data-class equality compares these arrays by reference.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors

data class ArrayGradientColors(
    var colors: IntArray,
    var positions: FloatArray? = null,
) : GradientColors {

    override fun <R> get(
        onEdgeTones: (
            fromColor: Int,
            toColor: Int,
        ) -> R,
        onTonesArray: (
            colors: IntArray,
            stops: FloatArray?,
        ) -> R,
    ): R = onTonesArray(colors, positions)

    data class Point(
        val color: Int,
        val position: Float,
    )

}
