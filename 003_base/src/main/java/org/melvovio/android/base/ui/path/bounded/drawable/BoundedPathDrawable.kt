/*
 * Draws a BoundedPath stretched to fill the drawable's bounds, using a Paint that subclasses
 * supply, and reports the path's own size, truncated to whole pixels, as its intrinsic size.
 */
package org.melvovio.android.base.ui.path.bounded.drawable

import android.graphics.Canvas
import android.graphics.Paint
import org.melvovio.android.base.ui.drawable.CustomDrawable
import org.melvovio.android.base.ui.path.bounded.BoundedPath

abstract class BoundedPathDrawable(
    private val boundedPath: BoundedPath,
) : CustomDrawable() {

    protected abstract val paint: Paint

    override fun draw(canvas: Canvas) {
        // Save and restore keep the translate and scale from affecting later drawing on the same
        // canvas.
        canvas.save()
        canvas.translate(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
        )
        // The scale is applied after the translate, so the offset stays in pixels: a 24 by 24 path
        // in 48 by 96 bounds is stretched 2 times wide and 4 times tall.
        canvas.scale(
            bounds.width().toFloat() / boundedPath.size.x,
            bounds.height().toFloat() / boundedPath.size.y,
        )
        canvas.drawPath(
            boundedPath.path,
            paint,
        )
        canvas.restore()
    }

    override fun getIntrinsicHeight(): Int =
        boundedPath.size.y.toInt()

    override fun getIntrinsicWidth(): Int =
        boundedPath.size.x.toInt()

    companion object
}
