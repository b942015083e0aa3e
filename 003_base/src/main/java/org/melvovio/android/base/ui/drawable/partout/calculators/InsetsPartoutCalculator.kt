/*
 * Places content inside the parent with fixed margins on each edge and ignores the content's
 * preferred size. Each inset is turned into whole pixels once, at construction, so later changes
 * to the context have no effect. The wrapper's intrinsic size is the content's size plus both
 * insets on each axis.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import android.content.Context
import android.graphics.Rect
import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator
import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.base.utils.data.edges.left
import org.melvovio.android.base.utils.data.edges.right
import org.melvovio.android.base.utils.data.getter.px.pxInt

class InsetsPartoutCalculator(
    context: Context,
    insets: Edges<out Context.() -> Float>
) : PartoutCalculator {

    private val left = insets.left.pxInt(context)
    private val top = insets.top.pxInt(context)
    private val right = insets.right.pxInt(context)
    private val bottom = insets.bottom.pxInt(context)

    override fun calcContentBounds(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Rect
    ) {
        // For a 100x50 parent with every inset at 10, the result is (10,10,90,40).
        result.set(
            left,
            top,
            parentWidth - right,
            parentHeight - bottom
        )
    }

    /**
     * For example, content 30 wide with left and right insets of 4 gives a wrapper 38 wide.
     */
    override fun calcIntrinsicWrapperWidth(
        contentIntrinsicWidth: Int
    ): Int = contentIntrinsicWidth + left + right

    override fun calcIntrinsicWrapperHeight(
        contentIntrinsicHeight: Int
    ): Int = contentIntrinsicHeight + top + bottom

}
