/*
 * Fills each separator rectangle with one solid color and passes the thickness function through
 * for the decoration to size the gaps. The Paint's color comes from the tone function applied to
 * the Context of the first draw.
 */
package org.melvovio.android.base.utils.view.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import org.melvovio.android.base.extensions.setTone
import org.melvovio.android.base.utils.data.course.Course
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.unsafe

class ColorSeparatorDrawer(
    tone: (Context) -> Int,
    override val thickness: (Context) -> Float,
) : SeparatorDrawer {

    // The paint is created on first use and reused afterwards
    private val paint: (Context) -> Paint = Lateinit.sync<Paint>(SafeContext.unsafe).let { lateinit ->
        { context: Context ->
            lateinit.get {
                org.melvovio.android.base.extensions.Paint {
                    setTone(
                        context,
                        tone,
                    )
                }
            }
        }
    }


    /**
     * The course is ignored, and the whole bounds rectangle is painted, so the caller alone
     * decides the separator's size and placement.
     */
    override fun draw(
        context: Context,
        canvas: Canvas,
        bounds: Rect,
        course: Course,
    ) {
        canvas.drawRect(
            bounds,
            paint(context),
        )
    }

}
