/*
 * Reports whether a linear RecyclerView is scrolled away from an edge. Each property finds the
 * child for the item at that edge and returns true when that item is not visible, or when its
 * decorated bounds pass the view's edge. The private helpers pick the edge item and swap first and
 * last under reverseLayout. Start and end map to left or right through LocaleDirection.isLTR. A
 * null from takeIfPositive or from the layout manager getter gives false.
 */
package org.melvovio.android.base.extensions.view.scroll.recycle

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.extensions.view.group.recycle.horizontalLinearLayoutManager
import org.melvovio.android.extensions.view.group.recycle.verticalLinearLayoutManager
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.base.extensions.number.takeIfPositive

/**
 * A missing adapter counts as zero items.
 */
private val RecyclerView.itemsCount: Int
    get() = adapter?.itemCount ?: 0

/**
 * Gives null when item 0 is not the first visible item, so null means the first item is off
 * screen.
 */
private fun LinearLayoutManager.getLeftOtTopChildIfItIsForFirstItem(): View? =
    if (findFirstVisibleItemPosition() > 0) null
    else findViewByPosition(0)

private fun LinearLayoutManager.getRightOrBottomChildIfItIsForLastItem(lastItemPosition: Int): View? =
    if (findLastVisibleItemPosition() < lastItemPosition) null
    else findViewByPosition(lastItemPosition)

/**
 * Under reverseLayout the last item sits at the left or top edge, so first and last are swapped
 * here and in getLastChildIfItIsForLastItem.
 */
private fun LinearLayoutManager.getFirstChildIfItIsForFirstItem(lastItemPosition: Int): View? =
    if (reverseLayout) {
        getRightOrBottomChildIfItIsForLastItem(lastItemPosition)
    } else {
        getLeftOtTopChildIfItIsForFirstItem()
    }

private fun LinearLayoutManager.getLastChildIfItIsForLastItem(lastItemPosition: Int): View? =
    if (reverseLayout) {
        getLeftOtTopChildIfItIsForFirstItem()
    } else {
        getRightOrBottomChildIfItIsForLastItem(lastItemPosition)
    }

@Deprecated(message = "Use RecyclerView.isRecycleScrolledToStart or RecyclerView.isRecycleScrolledToEnd instead")
private val RecyclerView.isRecycleViewScrolledToLeft: Boolean
    get() {
        val itemsCount = itemsCount
            .takeIfPositive()
            ?: return false
        val layoutManager = horizontalLinearLayoutManager
            ?: return false
        val leftItemChild = layoutManager.getFirstChildIfItIsForFirstItem(
            lastItemPosition = itemsCount - 1,
        ) ?: return true
        // Once the child is known to be visible, the result is true only if its decorated left
        // edge lies before the view's left edge, meaning it is partly clipped.
        return layoutManager.getDecoratedLeft(leftItemChild) < 0
    }

val RecyclerView.isRecycleViewScrolledToTop: Boolean
    get() {
        val itemsCount = itemsCount
            .takeIfPositive()
            ?: return false
        val layoutManager = verticalLinearLayoutManager
            ?: return false
        val topItemChild = layoutManager.getFirstChildIfItIsForFirstItem(
            lastItemPosition = itemsCount - 1,
        ) ?: return true
        return layoutManager.getDecoratedTop(topItemChild) < 0
    }

@Deprecated(message = "Use RecyclerView.isRecycleScrolledToStart or RecyclerView.isRecycleScrolledToEnd instead")
private val RecyclerView.isRecycleViewScrolledToRight: Boolean
    get() {
        val itemsCount = itemsCount
            .takeIfPositive()
            ?: return false
        val layoutManager = horizontalLinearLayoutManager
            ?: return false
        val rightItemChild = layoutManager.getLastChildIfItIsForLastItem(
            lastItemPosition = itemsCount - 1,
        ) ?: return true
        return layoutManager.getDecoratedRight(rightItemChild) > this.width
    }

val RecyclerView.isRecycleViewScrolledToBottom: Boolean
    get() {
        val itemsCount = itemsCount
            .takeIfPositive()
            ?: return false
        val layoutManager = verticalLinearLayoutManager
            ?: return false
        val bottomItemChild = layoutManager.getLastChildIfItIsForLastItem(
            lastItemPosition = itemsCount - 1,
        ) ?: return true
        // For example, 10 items give lastItemPosition 9. If the last visible position is 7, the
        // child is null and the result is true. If item 9 is visible with a decorated bottom of
        // 1210 in a height of 1200, the result is true; with 1190 it is false.
        return layoutManager.getDecoratedBottom(bottomItemChild) > this.height
    }

/**
 * In RTL, start is the right edge, so the left and right checks swap.
 */
val RecyclerView.isRecycleViewScrolledToStart: Boolean
    get() = if (LocaleDirection.isLTR) isRecycleViewScrolledToLeft else isRecycleViewScrolledToRight

val RecyclerView.isRecycleViewScrolledToEnd: Boolean
    get() = if (LocaleDirection.isLTR) isRecycleViewScrolledToRight else isRecycleViewScrolledToLeft
