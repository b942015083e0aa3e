/*
 * Picks a view per item: getItemViewType registers the factory that the subclass returns for the
 * item, and createItemView builds the view with the factory stored under that type.
 */
package org.melvovio.android.utils.view.recycler.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.android.utils.view.recycler.adapter.AutoAdapter
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

abstract class VariousAdapter<T>(
    isViewActive: Emitter<Boolean>,
    content: AutoAdapter<T>.() -> AdapterContent<T>
) : AutoAdapter<T>(
    isViewActive = isViewActive,
    content = content
) {

    private val factories = FactoriesContainer<T>()

    override fun createItemView(
        context: Context,
        content: Emitter<T>,
        itemViewType: Int
    ) = factories
        .get(itemViewType = itemViewType)
        .createView(context, content)

    protected abstract fun getViewFactoryByValue(item: T): ViewFactory<*>

    /**
     * Final so that each type is a registry index. The first factory returned gets 0, and later
     * items that yield the same instance reuse 0.
     */
    final override fun getItemViewType(position: Int): Int =
        content.getItem(position)
            .let(::getViewFactoryByValue)
            .let(factories::put)

    companion object

}
