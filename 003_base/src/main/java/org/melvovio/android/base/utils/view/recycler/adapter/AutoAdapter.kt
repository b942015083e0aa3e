/*
 * Base RecyclerView adapter that builds its item source by passing itself to a content factory,
 * binds each holder to the item at its position, and leaves building item views, with the
 * requested view type, to subclasses.
 */
package org.melvovio.android.base.utils.view.recycler.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.ui.view.lister.adapter.AutoViewHolder
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

abstract class AutoAdapter<T>(
    val isViewActive: Emitter<Boolean>,
    content: (AutoAdapter<T>) -> AdapterContent<T>
) : RecyclerView.Adapter<AutoViewHolder<in T>>() {

    /**
     * The factory runs during construction and receives this adapter before any subclass
     * properties are initialised.
     */
    protected val content = content.invoke(this)

    override fun onBindViewHolder(holder: AutoViewHolder<in T>, position: Int) =
        holder.setContent(
            content = content.getItem(position)
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoViewHolder<T> =
        AutoViewHolder.create { content: Emitter<out T> ->
            createItemView(parent.context, content, viewType)
        }

    protected abstract fun createItemView(
        context: Context,
        content: Emitter<out T>,
        itemViewType: Int
    ): View

    override fun getItemCount(): Int =
        content.size

    companion object

}
