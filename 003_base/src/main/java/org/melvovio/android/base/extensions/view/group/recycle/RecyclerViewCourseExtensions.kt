package org.melvovio.android.base.extensions.view.group.recycle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.utils.data.course.Course

/**
 * The layout manager as a LinearLayoutManager; throws when it is another kind or missing.
 */
fun RecyclerView.getLinearLayoutManager(): LinearLayoutManager =
    layoutManager as LinearLayoutManager

/**
 * The course items are laid out along.
 */
fun LinearLayoutManager.getCourse(): Course = when (orientation) {
    RecyclerView.HORIZONTAL -> Course.horizontal
    else -> Course.vertical
}
