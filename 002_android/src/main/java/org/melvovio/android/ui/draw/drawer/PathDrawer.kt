/*
 * Draws one Path, built once by applying the config block at construction, with the paint its
 * parent holds; the path is not rebuilt on each draw.
 */
package org.melvovio.android.ui.draw.drawer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class PathDrawer(
    config: Path.() -> Unit,
    configPaint: Paint.() -> Unit
) : PaintDrawer(
    config = configPaint
) {

    private val path = Path().apply(
        block = config
    )

    override fun draw(
        paint: Paint,
        canvas: Canvas
    ) = canvas.drawPath(
        path,
        paint
    )

}
