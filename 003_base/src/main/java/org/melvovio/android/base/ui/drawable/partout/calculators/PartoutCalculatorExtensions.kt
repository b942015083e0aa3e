/*
 * Combines two calculators so that other places an intermediate box inside the parent, and this
 * calculator then places the content inside that box.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import android.graphics.Rect
import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator

/**
 * [other] places the content wrapped by this calculator inside the parent,
 * then this calculator places the content inside those bounds
 */
operator fun PartoutCalculator.plus(
    other: PartoutCalculator
): PartoutCalculator = object : PartoutCalculator {

    override fun calcContentBounds(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Rect
    ) {
        // The box's preferred size is the size this calculator would give its wrapper, so other
        // lays out the whole inner wrapper.
        other.calcContentBounds(
            parentWidth = parentWidth,
            parentHeight = parentHeight,
            contentPreferredWidth = this@plus.calcIntrinsicWrapperWidth(contentPreferredWidth),
            contentPreferredHeight = this@plus.calcIntrinsicWrapperHeight(contentPreferredHeight),
            result = result
        )
        // These values are saved before result is overwritten by the inner calculation.
        val selfLeft = result.left
        val selfTop = result.top
        val selfWidth = result.width()
        val selfHeight = result.height()
        this@plus.calcContentBounds(
            parentWidth = selfWidth,
            parentHeight = selfHeight,
            contentPreferredWidth = contentPreferredWidth,
            contentPreferredHeight = contentPreferredHeight,
            result = result
        )
        // The inner result is relative to the box, so it is shifted back into parent coordinates.
        // For example, if other gives (10,10,90,90) and this applies insets of 5 to that 80x80
        // box, (5,5,75,75) becomes (15,15,85,85).
        result.offset(selfLeft, selfTop)
    }

    // Sizes grow from the inside out: first this calculator wraps the content, then other wraps
    // that.
    override fun calcIntrinsicWrapperWidth(
        contentIntrinsicWidth: Int
    ): Int = other.calcIntrinsicWrapperWidth(this@plus.calcIntrinsicWrapperWidth(contentIntrinsicWidth))

    override fun calcIntrinsicWrapperHeight(
        contentIntrinsicHeight: Int
    ): Int = other.calcIntrinsicWrapperHeight(this@plus.calcIntrinsicWrapperHeight(contentIntrinsicHeight))

}
