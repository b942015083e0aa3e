/*
 * Places content in two steps. A subclass picks the content size and writes it into the shared
 * contentSize point. Then the direction places a box of that size within
 * (0,0,parentWidth,parentHeight) and writes it into result. Because contentSize is instance state,
 * calls on one instance must not overlap.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import android.graphics.Point
import android.graphics.Rect
import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator
import org.melvovio.android.base.utils.data.direction.Direction
import org.melvovio.android.base.utils.data.direction.apply

abstract class DirectionPartoutCalculator(
    private val direction: Direction
) : PartoutCalculator {

    private val contentSize = Point()

    /**
     * This method is final, so subclasses decide only the size and never the position.
     */
    final override fun calcContentBounds(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Rect
    ) {
        calcContentSize(
            parentWidth = parentWidth,
            parentHeight = parentHeight,
            contentPreferredWidth = contentPreferredWidth,
            contentPreferredHeight = contentPreferredHeight,
            result = contentSize
        )
        direction.apply(
            width = contentSize.x,
            height = contentSize.y,
            parentLeft = 0,
            parentTop = 0,
            parentRight = parentWidth,
            parentBottom = parentHeight,
            result = result
        )
    }

    /**
     * Must write width into result.x and height into result.y; the parent and preferred sizes are
     * offered, and a subclass may ignore either.
     */
    protected abstract fun calcContentSize(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Point
    )

}
