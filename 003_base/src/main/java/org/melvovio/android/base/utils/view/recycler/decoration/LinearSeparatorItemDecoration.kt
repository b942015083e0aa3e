/*
 * Separates the items of a linearly laid out RecyclerView by reserving a gap of the drawer's
 * thickness after each item and painting that gap through a SeparatorDrawer. getItemOffsets and
 * onDraw read the same course from the layout manager. This keeps the painted strip inside the
 * reserved space.
 */
package org.melvovio.android.base.utils.view.recycler.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.extensions.view.group.recycle.getCourse
import org.melvovio.android.base.extensions.view.group.recycle.getLinearLayoutManager
import org.melvovio.android.base.utils.data.course.Course
import org.melvovio.android.base.utils.data.getter.px.pxInt

class LinearSeparatorItemDecoration(
    private val separatorDrawer: SeparatorDrawer,
) : RecyclerView.ItemDecoration() {

    /**
     * This Rect is reused for every child on each frame. It first holds the child's decorated
     * bounds and is then overwritten with the separator bounds.
     */
    private val drawTempRect = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val course = parent.getLinearLayoutManager().getCourse()
        when (course) {
            // Only the trailing edge gets an offset, so the last item also keeps a gap after it.
            Course.horizontal -> outRect.set(
                0, 0,
                separatorDrawer.thickness.pxInt(view.context),
                0,
            )

            Course.vertical -> outRect.set(
                0, 0,
                0,
                separatorDrawer.thickness.pxInt(view.context),
            )
        }
    }


    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDraw(c, parent, state)
        val context = parent.context
        val course = parent.getLinearLayoutManager().getCourse()
        c.save()
        var acrossStart = 0
        var acrossEnd = when (course) {
            Course.horizontal -> parent.height
            Course.vertical -> parent.width
        }
        // With clipToPadding, the strip is shortened by the padding across the list. The canvas is
        // also clipped, so separators scrolled under the padding stay hidden. The earlier save
        // lets restore undo this clip.
        if (parent.clipToPadding) {
            acrossStart += when (course) {
                Course.horizontal -> parent.paddingTop
                Course.vertical -> parent.paddingLeft
            }
            acrossEnd -= when (course) {
                Course.horizontal -> parent.paddingBottom
                Course.vertical -> parent.paddingRight
            }
            c.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom,
            )
        }
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            parent.getDecoratedBoundsWithMargins(child, drawTempRect)
            val alongEnd = when (course) {
                // Adding the translation lets each separator follow its child while the child is
                // animated.
                Course.horizontal -> drawTempRect.right + child.translationX.toInt()
                Course.vertical -> drawTempRect.bottom + child.translationY.toInt()
            }
            val thickness = separatorDrawer.thickness.pxInt(context)
            // For example, a vertical child whose decorated bottom is 300, with a thickness of 2,
            // gives a strip from 298 to 300. That strip lies inside the bottom offset reserved by
            // getItemOffsets.
            val alongStart = alongEnd - thickness
            when (course) {
                Course.horizontal -> drawTempRect.set(alongStart, acrossStart, alongEnd, acrossEnd)
                Course.vertical -> drawTempRect.set(acrossStart, alongStart, acrossEnd, alongEnd)
            }
            separatorDrawer.draw(
                context = context,
                canvas = c,
                bounds = drawTempRect,
                course = course,
            )
        }
        c.restore()
    }


}
