/*
 * Companion shortcuts that build an EdgeGradientColors or ArrayGradientColors, with positions
 * defaulting to null.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors

fun GradientColors.Companion.edge(
    from: Int,
    to: Int,
) = EdgeGradientColors(
    from = from,
    to = to,
)

fun GradientColors.Companion.array(
    colors: IntArray,
    positions: FloatArray? = null,
) = ArrayGradientColors(
    colors = colors,
    positions = positions,
)
