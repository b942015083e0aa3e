/*
 * Describes how to place content inside a parent of a given size by filling a caller-supplied
 * Rect, and how to size the wrapper around that content.
 */
package org.melvovio.android.base.ui.drawable.partout

import android.graphics.Rect
import org.melvovio.android.base.ui.drawable.DrawableWrapper

interface PartoutCalculator : DrawableWrapper.WrapperSizeCalculator {

    fun calcContentBounds(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Rect
    )

}
