/*
 * Base for shapes placed by integer edges: it turns those edges into a float rectangle for
 * building paths and tests points against them.
 */
package org.melvovio.android.base.ui.shape

import android.graphics.RectF
import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.ui.ContainsPointChecker

abstract class BoundsCanvasShape : CanvasShape, ContainsPointChecker {

    open var bounds: Edges<Int> = Edges(0)

    private val bondsRectInner = RectF()
    /**
     * Each read refills and returns the same RectF, so a reference kept by a caller changes on the
     * next read.
     */
    protected val boundsRect: RectF
        get() {
            bondsRectInner.set(
                bounds.xMin.toFloat(),
                bounds.yMin.toFloat(),
                bounds.xMax.toFloat(),
                bounds.yMax.toFloat()
            )
            return bondsRectInner
        }

    /**
     * Points on the edges count as inside: with xMin 0 and xMax 10, x = 10 returns true.
     */
    override fun checkContainsPoint(x: Float, y: Float): Boolean =
            x >= bounds.xMin
                    && y >= bounds.yMin
                    && x <= bounds.xMax
                    && y <= bounds.yMax

}
