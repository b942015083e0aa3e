/*
 * Adapter for mixed item kinds: a subclass picks a factory for each position's item, that
 * factory's registered index becomes the view type, and views are built through it.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.android.base.utils.view.recycler.adapter.AutoAdapter
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

abstract class VariousAdapter<T>(
    isViewActive: Emitter<Boolean>,
    content: (AutoAdapter<T>) -> AdapterContent<T>
) : AutoAdapter<T>(
    isViewActive = isViewActive,
    content = content
) {

    private val factories = FactoriesContainer<T>()

    override fun createItemView(
        context: Context,
        content: Emitter<out T>,
        itemViewType: Int
    ): View {
        val factory = factories.get(itemViewType)
        return factory.createView.invoke(context, content)
    }

    protected abstract fun getViewFactoryByValue(
        item: T
    ): ViewFactory<*>

    /**
     * Registration happens here because RecyclerView requests a position's view type before
     * creating a holder for it, so get in createItemView finds the factory.
     */
    final override fun getItemViewType(
        position: Int
    ): Int {
        val item = content.getItem(position)
        val factory = getViewFactoryByValue(item)
        return factories.put(factory)
    }

    companion object

}
