/*
 * A two-color gradient whose get always takes the edge-tones branch with from and to.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors

data class EdgeGradientColors(
    var from: Int,
    var to: Int,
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
    ): R = onEdgeTones(from, to)
}
