/*
 * Builds VariousAdapter instances from a lambda that chooses the factory per item, and installs
 * one on a RecyclerView in a single call.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.various

import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.utils.view.recycler.adapter.AutoAdapter
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.emitter.Emitter

fun <T> VariousAdapter.Companion.create(
    isViewActive: Emitter<Boolean>,
    content: (AutoAdapter<T>) -> AdapterContent<T>,
    getViewFactoryByValue: (item: T) -> ViewFactory<*>
): VariousAdapter<T> =
    object : VariousAdapter<T>(
        isViewActive = isViewActive,
        content = content
    ) {

        // Delegates to the captured lambda; returning a fresh factory instance on each call for
        // the same class makes registration throw.
        override fun getViewFactoryByValue(
            item: T
        ): ViewFactory<*> =
            getViewFactoryByValue.invoke(item)

    }

inline fun <T> RecyclerView.variousAdapter(
    isViewActive: Emitter<Boolean>,
    noinline content: (AutoAdapter<T>) -> AdapterContent<T>,
    noinline getViewFactory: (item: T) -> ViewFactory<*>
) {
    // The getViewFactory parameter is passed on as getViewFactoryByValue; any previous adapter is
    // replaced.
    this.adapter = VariousAdapter.create(
        isViewActive = isViewActive,
        content = content,
        getViewFactoryByValue = getViewFactory
    )
}
