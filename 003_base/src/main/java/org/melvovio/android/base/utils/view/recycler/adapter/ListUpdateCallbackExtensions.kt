/*
 * Forwards list change events to a RecyclerView adapter. Each ListUpdateCallback method passes its
 * position, count or move unchanged to the matching notify call on the receiving adapter.
 */
package org.melvovio.android.base.utils.view.recycler.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.createListUpdateCallback(): ListUpdateCallback =
    object : ListUpdateCallback {

        // The payload is passed through as given. Null asks RecyclerView for a full rebind of the
        // range.
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            this@createListUpdateCallback.notifyItemRangeChanged(position, count, payload)

        override fun onMoved(fromPosition: Int, toPosition: Int) =
            this@createListUpdateCallback.notifyItemMoved(fromPosition, toPosition)


        override fun onInserted(position: Int, count: Int) =
            this@createListUpdateCallback.notifyItemRangeInserted(position, count)


        override fun onRemoved(position: Int, count: Int) =
            this@createListUpdateCallback.notifyItemRangeRemoved(position, count)

    }
