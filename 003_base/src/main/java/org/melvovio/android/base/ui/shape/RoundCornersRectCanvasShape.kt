/*
 * Rectangle with rounded corners fitted to its bounds. The radius is resolved once at
 * construction, and each bounds assignment rebuilds the cached path used for drawing and clipping.
 */
package org.melvovio.android.base.ui.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.extensions.addRoundCornerRect

class RoundCornersRectCanvasShape(
        context: Context,
        cornersRadius: Px
) : BoundsCanvasShape() {

    /**
     * Computed only here from the context, so the radius stays fixed for the life of the shape.
     */
    private val cornersRadius: Float = cornersRadius(context)

    private val path: Path = Path()
    private val pathCanvasShape = PathCanvasShape.create { path }

    override var bounds: Edges<Int>
        get() = super.bounds
        set(value) {
            // This must run before updatePath, because updatePath reads boundsRect, which is built
            // from these bounds.
            super.bounds = value
            updatePath()
        }

    private fun updatePath() {
        path.reset()
        path.addRoundCornerRect(boundsRect, cornersRadius)
    }

    override fun draw(canvas: Canvas, paint: Paint) =
            pathCanvasShape.draw(canvas, paint)

    override fun clip(canvas: Canvas) =
            pathCanvasShape.clip(canvas)

}
