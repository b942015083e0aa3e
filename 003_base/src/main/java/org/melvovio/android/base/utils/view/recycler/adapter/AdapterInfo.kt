/*
 * Bundles what RecyclerView.adapter needs: a factory turning the adapter's update callback into
 * item content, plus the item view provider.
 */
package org.melvovio.android.base.utils.view.recycler.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.base.ui.view.recycler.adapter.item.ItemViewProvider

data class AdapterInfo<T>(
    val content: (ListUpdateCallback) -> AdapterContent<T>,
    val viewProvider: ItemViewProvider<T>
)
