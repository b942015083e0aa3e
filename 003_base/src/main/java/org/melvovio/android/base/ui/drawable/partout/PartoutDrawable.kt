/*
 * Wraps one drawable and lets a calculator decide where it sits inside the wrapper's bounds. The
 * same calculator gives DrawableWrapper the wrapper's intrinsic size. Each setBounds call
 * recomputes the content rectangle from the new size and the content's intrinsic size.
 */
package org.melvovio.android.base.ui.drawable.partout

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import org.melvovio.android.base.ui.drawable.DrawableWrapper

class PartoutDrawable(
    content: Drawable,
    private val partoutCalculator: PartoutCalculator
) : DrawableWrapper(
    content = content,
    wrapperSizeCalculator = partoutCalculator
) {

    /**
     * One Rect is reused for every setBounds call and then handed to the content as its bounds.
     */
    private val contentBounds = Rect()

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        partoutCalculator.calcContentBounds(
            parentWidth = right - left,
            parentHeight = bottom - top,
            contentPreferredWidth = content.intrinsicWidth,
            contentPreferredHeight = content.intrinsicHeight,
            result = contentBounds
        )
        // The calculator works relative to the parent's top-left corner. For example, bounds
        // (10,20,110,220) with a result of (5,5,95,195) become (15,25,105,215).
        contentBounds.offset(left, top)
        content.bounds = contentBounds
    }

    override fun draw(canvas: Canvas) {
        // Only the content is drawn; the wrapper paints nothing of its own.
        content.draw(canvas)
    }

}
