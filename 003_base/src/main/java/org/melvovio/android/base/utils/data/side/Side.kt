package org.melvovio.android.base.utils.data.side

import android.graphics.PointF
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.utils.data.Reversable
import org.melvovio.android.base.utils.data.course.Course

/**
 * A side of a rectangle; start and end follow the locale's layout direction.
 */
enum class Side : Reversable<Side> {

    start,
    top,
    end,
    bottom;

    override fun reverse(): Side = when (this) {
        start -> end
        top -> bottom
        end -> start
        bottom -> top
    }

    /**
     * The axis this side lies across: horizontal for start and end, vertical for top and bottom.
     */
    val course: Course
        get() = when (this) {
            start, end -> Course.horizontal
            top, bottom -> Course.vertical
        }

    /**
     * A unit step toward this side in screen coordinates, e.g. (-1, 0) for start in a
     * left-to-right locale. A new point on every read.
     */
    val singleOffset: PointF
        get() {
            val startX = if (LocaleDirection.isLTR) -1f else 1f
            return when (this) {
                start -> PointF(startX, 0f)
                top -> PointF(0f, -1f)
                end -> PointF(-startX, 0f)
                bottom -> PointF(0f, 1f)
            }
        }

}
