/*
 * Holds one Paint, created once from the config block, and hands that same instance to the
 * subclass's two-argument draw on every canvas draw; the final override keeps this routing fixed.
 */
package org.melvovio.android.ui.draw.drawer

import android.graphics.Canvas
import android.graphics.Paint
import org.melvovio.android.extensions.Paint

abstract class PaintDrawer(
    config: Paint.() -> Unit
) : CustomDrawer {

    private val paint = Paint(config)

    protected abstract fun draw(
        paint: Paint,
        canvas: Canvas
    )

    final override fun draw(
        canvas: Canvas
    ) = draw(
        paint = paint,
        canvas = canvas
    )

}
