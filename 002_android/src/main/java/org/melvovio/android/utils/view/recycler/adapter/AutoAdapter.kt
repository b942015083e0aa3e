package org.melvovio.android.utils.view.recycler.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.utils.view.recycler.RecyclingView
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.possible.PossibleEmitterSimple
import org.melvovio.emitter.observing.push.possible.collapse

/**
 * Adapter whose items come from an AdapterContent and whose views get an Emitter of the item
 * bound to their holder.
 */
abstract class AutoAdapter<T>(
    val isViewActive: Emitter<Boolean>,
    content: AutoAdapter<T>.() -> AdapterContent<T>,
) : RecyclerView.Adapter<AutoViewHolder<in T>>() {

    /**
     * The factory runs during this constructor, so it receives an adapter whose subclass
     * properties are not yet initialised.
     */
    protected val content: AdapterContent<T> = content(this)

    override fun onBindViewHolder(holder: AutoViewHolder<in T>, position: Int) =
        holder.setContent(content.getItem(position))

    /**
     * The view is built with its holder; its emitter starts giving items once the first one is
     * bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoViewHolder<T> =
        AutoViewHolder.create {
            val itemEmitter = PossibleEmitterSimple<Emitter<T>>()
            object : RecyclingView<T> {

                override val view: View = createItemView(
                    context = parent.context,
                    content = itemEmitter.collapse(),
                    itemViewType = viewType,
                )

                override fun onContentInitialized(content: Emitter<out T>) = itemEmitter.set(content)
            }
        }

    protected abstract fun createItemView(
        context: Context,
        content: Emitter<T>,
        itemViewType: Int,
    ): View

    override fun getItemCount(): Int = content.size

    companion object
}
