/*
 * Builds VariousAdapter instances from lambdas: create wraps a factory-choosing function in an
 * anonymous subclass, and variousAdapter installs such an adapter on a RecyclerView.
 */
package org.melvovio.android.utils.view.recycler.adapter.various

import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.utils.view.recycler.adapter.AutoAdapter
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

fun <T : Any> VariousAdapter.Companion.create(
    isViewActive: Emitter<Boolean>,
    content: AutoAdapter<T>.() -> AdapterContent<T>,
    getViewFactoryByValue: (T) -> ViewFactory<out Any?>
) = object : VariousAdapter<T>(
    isViewActive = isViewActive,
    content = content,
) {
    // Invokes the captured lambda parameter, which shares this method's name.
    override fun getViewFactoryByValue(item: T): ViewFactory<*> =
        getViewFactoryByValue.invoke(item)
}

fun <T : Any> RecyclerView.variousAdapter(
    isViewActive: Emitter<Boolean>,
    content: AutoAdapter<T>.() -> AdapterContent<T>,
    getViewFactory: (T) -> ViewFactory<out Any?>
) {
    // Replaces any adapter already set on this RecyclerView.
    adapter = VariousAdapter.create(
        isViewActive = isViewActive,
        content = content,
        getViewFactoryByValue = getViewFactory
    )
}
