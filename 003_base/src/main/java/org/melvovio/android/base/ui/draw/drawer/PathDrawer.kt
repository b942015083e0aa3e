/*
 * Draws one Path with the drawer's paint.
 */
package org.melvovio.android.base.ui.draw.drawer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class PathDrawer(
    config: Path.() -> Unit,
    configPaint: (Paint) -> Unit
) : PaintDrawer(configPaint) {

    /**
     * Built once from config when the drawer is created, so every draw repeats the same shape.
     */
    private val path: Path = Path().apply(config)

    override fun draw(
        paint: Paint,
        canvas: Canvas
    ) {
        canvas.drawPath(path, paint)
    }
}
