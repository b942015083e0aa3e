/*
 * Installs an adapter whose content is built once, when the adapter is created, from a callback
 * that notifies that same adapter. Changes reported by the content therefore become item
 * notifications. Size and items are read from the content on every call, and the view provider
 * picks each item's view type and builds its view.
 */
package org.melvovio.android.base.utils.view.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.ui.view.lister.adapter.AutoViewHolder
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.base.ui.view.recycler.adapter.item.ItemViewProvider

fun <T> RecyclerView.adapter(
    info: AdapterInfo<T>
) {
    this.adapter = object : RecyclerView.Adapter<AutoViewHolder<T>>() {

        // Inside the object, createListUpdateCallback's receiver is this adapter, so the content's
        // change reports notify it.
        private val content = info.content(createListUpdateCallback())

        private val viewProvider = info.viewProvider

        // The lambda's content parameter shadows the adapter's content field.
        override fun onCreateViewHolder(parent: ViewGroup, type: Int): AutoViewHolder<T> =
            AutoViewHolder.create { content -> viewProvider.createItemView(parent.context, content, type) }

        override fun getItemViewType(position: Int): Int = viewProvider.getItemViewType(
            content.getItem(position)
        )

        override fun getItemCount(): Int = content.size

        override fun onBindViewHolder(holder: AutoViewHolder<T>, position: Int) {
            val item = content.getItem(position)
            holder.setContent(item)
        }

    }
}

/**
 * Convenience overload that wraps its arguments in an AdapterInfo.
 */
fun <T> RecyclerView.adapter(
    content: (ListUpdateCallback) -> AdapterContent<T>,
    viewProvider: ItemViewProvider<T>
) = this.adapter(
    info = AdapterInfo(
        content = content,
        viewProvider = viewProvider
    )
)
