/*
 * Base drawer that owns one Paint set up from config. It hands that Paint, together with the
 * canvas, to the subclass on every draw.
 */
package org.melvovio.android.base.ui.draw.drawer

import android.graphics.Canvas
import android.graphics.Paint
import org.melvovio.android.base.extensions.Paint

abstract class PaintDrawer(
    config: (Paint) -> Unit,
) : CustomDrawer {

    /**
     * Created once per drawer and reused by every draw.
     */
    private val paint: Paint = Paint(config)

    protected abstract fun draw(
        paint: Paint,
        canvas: Canvas
    )

    /**
     * Final, so subclasses implement only the two-argument draw.
     */
    final override fun draw(canvas: Canvas) = draw(
        paint = paint,
        canvas = canvas
    )
}
