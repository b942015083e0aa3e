/*
 * Builds list item views: getItemViewType gives each item an integer type, 0 by default so all
 * items share one type, and createItemView makes a view for a type from a context and an Emitter.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.item

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

interface ItemViewProvider<T> {

    fun createItemView(
        context: Context,
        content: Emitter<T>,
        itemViewType: Int
    ): View

    fun getItemViewType(
        item: T
    ): Int = 0

    companion object
}
