package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors

/**
 * No colours set yet: asking for them throws IllegalStateException.
 */
object EmptyGradientColors : GradientColors {

    override fun <R> get(
        onEdgeDyes: (fromColor: Int, toColor: Int) -> R,
        onDyesArray: (colors: IntArray, positions: FloatArray?) -> R,
    ): R = error("Gradient colors are not set")

}
