/*
 * Builds PlainAdapter instances from lambdas instead of subclasses, and offers a RecyclerView
 * extension that creates one and installs it as the view's adapter in a single call.
 */
package org.melvovio.android.base.utils.view.recycler.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

fun <T> PlainAdapter.Companion.create(
    isViewActive: Emitter<Boolean>,
    content: (AutoAdapter<T>) -> AdapterContent<T>,
    createItemView: (context: Context, content: Emitter<out T>) -> View
): PlainAdapter<T> =
    object : PlainAdapter<T>(
        isViewActive = isViewActive,
        content = content
    ) {

        // createItemView used as a value resolves to the captured lambda parameter, not to this
        // method, so there is no recursion.
        override fun createItemView(
            context: Context,
            content: Emitter<out T>
        ): View = createItemView.invoke(context, content)

    }

inline fun <T> RecyclerView.plainAdapter(
    isViewActive: Emitter<Boolean>,
    noinline content: (AutoAdapter<T>) -> AdapterContent<T>,
    noinline createItemView: (context: Context, content: Emitter<out T>) -> View
) {
    // Replaces any adapter already set on this RecyclerView.
    this.adapter = PlainAdapter.create(
        isViewActive = isViewActive,
        content = content,
        createItemView = createItemView
    )
}
