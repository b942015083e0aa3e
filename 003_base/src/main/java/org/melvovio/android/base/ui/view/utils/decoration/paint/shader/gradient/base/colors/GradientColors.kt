/*
 * Gradient colors read by passing one callback per form; each implementation chooses the branch.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors

interface GradientColors {

    fun <R> get(
        onEdgeTones: (
            fromColor: Int,
            toColor: Int,
        ) -> R,
        onTonesArray: (
            colors: IntArray,
            stops: FloatArray?,
        ) -> R,
    ): R

    companion object
}
