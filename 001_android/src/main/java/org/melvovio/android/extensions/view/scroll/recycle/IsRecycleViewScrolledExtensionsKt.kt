/*
 * Tells whether a RecyclerView laid out by a LinearLayoutManager has content past its top, bottom,
 * start or end edge. Each getter reads the adapter's item count and takes the layout manager for
 * the matching orientation. It then gets the edge item's view only when that item falls inside the
 * visible range, and compares that view's decorated edge with the RecyclerView's bounds. An edge
 * item that is out of range or has no view counts as scrolled. No items or no suitable manager
 * gives false, and start and end map to left and right through LayoutDirection.
 */
package org.melvovio.android.extensions.view.scroll.recycle

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.extensions.view.group.recycle.horizontalLinearLayoutManager
import org.melvovio.android.extensions.view.group.recycle.verticalLinearLayoutManager
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.base.extensions.number.takeIfPositive

private val RecyclerView.itemsCount: Int
    get() = adapter?.itemCount ?: 0

@Deprecated("Use RecyclerView.isRecycleScrolledToStart or RecyclerView.isRecycleScrolledToEnd instead")
private val RecyclerView.isRecycleViewScrolledToLeft: Boolean
    get() {
        val itemsCount = itemsCount.takeIfPositive() ?: return false
        val layoutManager = horizontalLinearLayoutManager ?: return false
        val firstItemForFirstChild = layoutManager.getFirstChildIfItIsForFirstItem(itemsCount - 1) ?: return true
        // Decorated edges include item decoration insets, so a negative left means the edge item
        // is at least partly scrolled past the left side.
        return layoutManager.getDecoratedLeft(firstItemForFirstChild) < 0
    }

val RecyclerView.isRecycleViewScrolledToTop: Boolean
    get() {
        val itemsCount = itemsCount.takeIfPositive() ?: return false
        val layoutManager = verticalLinearLayoutManager ?: return false
        val firstItemForFirstChild = layoutManager.getFirstChildIfItIsForFirstItem(itemsCount - 1) ?: return true
        return layoutManager.getDecoratedTop(firstItemForFirstChild) < 0
    }

@Deprecated("Use RecyclerView.isRecycleScrolledToStart or RecyclerView.isRecycleScrolledToEnd instead")
private val RecyclerView.isRecycleViewScrolledToRight: Boolean
    get() {
        val itemsCount = itemsCount.takeIfPositive() ?: return false
        val layoutManager = horizontalLinearLayoutManager ?: return false
        val lastItemForLastChild = layoutManager.getLastChildIfItIsForLastItem(itemsCount - 1) ?: return true
        return layoutManager.getDecoratedRight(lastItemForLastChild) > width
    }

val RecyclerView.isRecycleViewScrolledToBottom: Boolean
    get() {
        val itemsCount = itemsCount.takeIfPositive() ?: return false
        val layoutManager = verticalLinearLayoutManager ?: return false
        // With 10 items, lastItemPosition is 9. If the last visible position is 7, the helper
        // returns null and the getter reports true. A visible item whose decorated bottom is 1920
        // in a view 1800 tall also gives true.
        val lastItemForLastChild = layoutManager.getLastChildIfItIsForLastItem(itemsCount - 1) ?: return true
        return layoutManager.getDecoratedBottom(lastItemForLastChild) > height
    }

// With a reversed layout the first item sits at the right or bottom edge
private fun LinearLayoutManager.getFirstChildIfItIsForFirstItem(lastItemPosition: Int): View? =
    if (reverseLayout) {
        getRightOrBottomChildIfItIsForLastItem(
            lastItemPosition = lastItemPosition
        )
    } else {
        getLeftOtTopChildIfItIsForFirstItem()
    }

private fun LinearLayoutManager.getLastChildIfItIsForLastItem(lastItemPosition: Int): View? =
    if (reverseLayout) {
        getLeftOtTopChildIfItIsForFirstItem()
    } else {
        getRightOrBottomChildIfItIsForLastItem(
            lastItemPosition = lastItemPosition
        )
    }


private fun LinearLayoutManager.getLeftOtTopChildIfItIsForFirstItem(): View? {
    // With no children, findFirstVisibleItemPosition gives NO_POSITION (-1), which passes this
    // check. findViewByPosition then yields null when position 0 has no view.
    if (findFirstVisibleItemPosition() > 0) {
        return null
    }
    return findViewByPosition(0)
}

private fun LinearLayoutManager.getRightOrBottomChildIfItIsForLastItem(lastItemPosition: Int): View? {
    if (findLastVisibleItemPosition() < lastItemPosition) {
        return null
    }
    return findViewByPosition(lastItemPosition)
}

val RecyclerView.isRecycleViewScrolledToStart: Boolean
    get() = if (LayoutDirection.isLTR) isRecycleViewScrolledToLeft else isRecycleViewScrolledToRight

val RecyclerView.isRecycleViewScrolledToEnd: Boolean
    get() = if (LayoutDirection.isLTR) isRecycleViewScrolledToRight else isRecycleViewScrolledToLeft
