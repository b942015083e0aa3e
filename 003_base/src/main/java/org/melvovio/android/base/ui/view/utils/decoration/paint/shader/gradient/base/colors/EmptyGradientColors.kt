/*
 * A placeholder with no colors: get throws IllegalStateException through error and invokes neither
 * callback.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors

object EmptyGradientColors : GradientColors {

    override fun <R> get(
        onEdgeTones: (
            fromColor: Int,
            toColor: Int,
        ) -> R,
        onTonesArray: (
            colors: IntArray,
            stops: FloatArray?,
        ) -> R,
    ): R = error("Gradient colors are not set")
}
