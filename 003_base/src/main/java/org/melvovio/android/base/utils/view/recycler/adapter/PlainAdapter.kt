/*
 * Adapter variant for lists with a single kind of item view: it turns the hook that takes a view
 * type into one that takes only context and content.
 */
package org.melvovio.android.base.utils.view.recycler.adapter

import android.content.Context
import android.view.View
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

abstract class PlainAdapter<T>(
    isViewActive: Emitter<Boolean>,
    content: (AutoAdapter<T>) -> AdapterContent<T>
) : AutoAdapter<T>(
    isViewActive = isViewActive,
    content = content
) {

    protected abstract fun createItemView(
        context: Context,
        content: Emitter<out T>
    ): View

    /**
     * Final, so subclasses cannot bring back per-type views; itemViewType is ignored.
     */
    final override fun createItemView(
        context: Context,
        content: Emitter<out T>,
        itemViewType: Int
    ): View = createItemView(
        context = context,
        content = content
    )

    companion object

}
