/*
 * Lets one list show items built by different view factories. getItemViewType asks the supplied
 * function for an item's factory and registers it to get a type number. createItemView later looks
 * that factory up by the number, so a type must come from getItemViewType before it reaches
 * createItemView.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.item.various

import android.content.Context
import android.view.View
import org.melvovio.android.base.ui.view.recycler.adapter.item.ItemViewProvider
import org.melvovio.emitter.Emitter

class VariousItemViewProvider<T>(
    private val getItemViewFactory: (item: T) -> ViewFactory<*>,
    reservedItemViewTypesCount: Int = 0
) : ItemViewProvider<T> {

    private val factories = FactoriesContainer<T>(
        reservedItemViewTypesCount = reservedItemViewTypesCount
    )

    override fun createItemView(
        context: Context,
        content: Emitter<T>,
        itemViewType: Int
    ): View = factories
        .get(itemViewType = itemViewType)
        .createView(context, content)

    /**
     * This runs on every call, and the same factory instance always gets back its existing type.
     */
    override fun getItemViewType(item: T): Int {
        val factory = getItemViewFactory(item)
        return factories.put(factory = factory)
    }
}
