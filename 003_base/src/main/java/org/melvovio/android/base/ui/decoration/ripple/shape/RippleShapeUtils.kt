package org.melvovio.android.base.ui.decoration.ripple.shape

import org.melvovio.android.base.data.edges.Edges
import kotlin.math.hypot

object RippleShapeUtils {

    /**
     * Length of the bounds' diagonal: a ripple of this radius covers the bounds from any point inside.
     */
    fun calcBoundsDiagonal(
        bounds: Edges<Int>,
    ): Float = hypot(
        (bounds.xMax - bounds.xMin).toFloat(),
        (bounds.yMax - bounds.yMin).toFloat(),
    )

}
