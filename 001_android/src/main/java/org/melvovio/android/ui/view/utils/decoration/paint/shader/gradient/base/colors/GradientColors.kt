package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors

/**
 * The colours of a gradient: either two edge colours or an array with optional positions.
 */
interface GradientColors {

    /**
     * Calls the callback that matches the colours held and returns its result.
     */
    fun <R> get(
        onEdgeDyes: (fromColor: Int, toColor: Int) -> R,
        onDyesArray: (colors: IntArray, positions: FloatArray?) -> R,
    ): R

    companion object

}
