package org.melvovio.android.extensions.view.group.recycle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The layout manager when it is a LinearLayoutManager laid out horizontally, else null.
 */
val RecyclerView.horizontalLinearLayoutManager: LinearLayoutManager?
    get() = (layoutManager as? LinearLayoutManager)
        ?.takeIf { it.orientation == RecyclerView.HORIZONTAL }

/**
 * The layout manager when it is a LinearLayoutManager laid out vertically, else null.
 */
val RecyclerView.verticalLinearLayoutManager: LinearLayoutManager?
    get() = (layoutManager as? LinearLayoutManager)
        ?.takeIf { it.orientation == RecyclerView.VERTICAL }
