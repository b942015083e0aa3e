/*
 * Turns an AdapterContent list into a RecyclerView adapter. The content is built once from the
 * adapter itself and supplies both the item count and the item at each position. Each new holder
 * gets its view from the subclass's createItemView. On each bind, the holder passes the item at
 * that position into an emitter that the item view observes.
 */
package org.melvovio.android.ui.view.lister.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

abstract class ListerAdapter<T : Any>(
    val isVisibleToUser: Emitter<Boolean>,
    content: (ListerAdapter<T>) -> AdapterContent<T>
) : RecyclerView.Adapter<ListerViewHolder<in T>>() {

    /**
     * The factory receives this adapter during construction, so it runs before any subclass fields
     * are initialised.
     */
    protected val content: AdapterContent<T> = content(this)

    override fun onBindViewHolder(holder: ListerViewHolder<in T>, position: Int) {
        val item = content.getItem(position)
        holder.setContent(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListerViewHolder<T> =
        ListerViewHolder.create { content ->
            createItemView(
                context = parent.context,
                content = content,
                itemViewType = viewType
            )
        }

    protected abstract fun createItemView(
        context: Context,
        content: (Emitter<out T>.() -> Unit) -> Unit,
        itemViewType: Int
    ): View

    override fun getItemCount(): Int = content.size

    companion object
}
