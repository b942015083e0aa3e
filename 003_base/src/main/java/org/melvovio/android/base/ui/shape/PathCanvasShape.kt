/*
 * Shape that both draws and clips with the Path a subclass supplies, reading it again on every
 * call.
 */
package org.melvovio.android.base.ui.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

abstract class PathCanvasShape : CanvasShape {

    companion object {}

    protected abstract val path: Path

    override fun draw(
            canvas: Canvas,
            paint: Paint
    ) = canvas.drawPath(path, paint)

    override fun clip(
            canvas: Canvas
    ) {
        // Intersects the canvas's current clip with the path.
        canvas.clipPath(path)
    }

}
