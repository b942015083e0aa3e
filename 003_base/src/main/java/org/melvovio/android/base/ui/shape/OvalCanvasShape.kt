/*
 * Oval fitted to its bounds. Each bounds assignment rebuilds a cached path, and drawing and
 * clipping go through a path shape that reads that path.
 */
package org.melvovio.android.base.ui.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import org.melvovio.android.base.data.edges.Edges

class OvalCanvasShape : BoundsCanvasShape() {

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
        path.addOval(boundsRect, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas, paint: Paint) =
            pathCanvasShape.draw(canvas, paint)

    override fun clip(canvas: Canvas) =
            pathCanvasShape.clip(canvas)

}
