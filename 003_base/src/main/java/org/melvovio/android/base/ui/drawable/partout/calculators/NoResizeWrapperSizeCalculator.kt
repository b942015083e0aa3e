/*
 * Supplies default sizing in which the wrapper's intrinsic size equals the content's, for
 * calculators that neither enlarge nor shrink their wrapper.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import org.melvovio.android.base.ui.drawable.DrawableWrapper

interface NoResizeWrapperSizeCalculator : DrawableWrapper.WrapperSizeCalculator {

    override fun calcIntrinsicWrapperWidth(
        contentIntrinsicWidth: Int
    ): Int = contentIntrinsicWidth

    override fun calcIntrinsicWrapperHeight(
        contentIntrinsicHeight: Int
    ): Int = contentIntrinsicHeight

}
