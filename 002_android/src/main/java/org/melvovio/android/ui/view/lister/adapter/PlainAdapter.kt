/*
 * Specialises ListerAdapter for lists with one kind of item view. The three-argument
 * createItemView ignores the view type and calls a two-argument version. The companion builds an
 * anonymous subclass from a lambda that takes the context as its receiver. ListerAdapter.plain
 * wraps that factory in a function, so the visibility emitter can be supplied later.
 */
package org.melvovio.android.ui.view.lister.adapter

import android.content.Context
import android.view.View
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

abstract class PlainAdapter<T : Any>(
    isVisibleToUser: Emitter<Boolean>,
    content: (ListerAdapter<T>) -> AdapterContent<T>
) : ListerAdapter<T>(
    isVisibleToUser = isVisibleToUser,
    content = content
) {

    protected abstract fun createItemView(
        context: Context,
        content: (Emitter<out T>.() -> Unit) -> Unit
    ): View

    /**
     * This is final, so subclasses cannot branch on itemViewType, and every view type gets the
     * same kind of view.
     */
    final override fun createItemView(
        context: Context,
        content: (Emitter<out T>.() -> Unit) -> Unit,
        itemViewType: Int
    ): View =
        createItemView(
            context = context,
            content = content
        )

    companion object {

        fun <T : Any> create(
            isVisibleToUser: Emitter<Boolean>,
            content: (ListerAdapter<T>) -> AdapterContent<T>,
            createItemView: Context.((Emitter<out T>.() -> Unit) -> Unit) -> View
        ): PlainAdapter<T> = object : PlainAdapter<T>(
            isVisibleToUser = isVisibleToUser,
            content = content
        ) {
            override fun createItemView(context: Context, content: (Emitter<out T>.() -> Unit) -> Unit): View =
                context.createItemView(content)
        }

    }

}

fun <T : Any> ListerAdapter.Companion.plain(
    content: (ListerAdapter<T>) -> AdapterContent<T>,
    createItemView: Context.((Emitter<out T>.() -> Unit) -> Unit) -> View
): (Emitter<Boolean>) -> ListerAdapter<T> = { isVisibleToUser ->
    PlainAdapter.create(
        isVisibleToUser = isVisibleToUser,
        content = content,
        createItemView = createItemView
    )
}
