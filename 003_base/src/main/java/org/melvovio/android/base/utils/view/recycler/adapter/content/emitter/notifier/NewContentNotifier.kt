/*
 * Base for objects that turn a content swap into ListUpdateCallback calls on the adapter they
 * hold. The create helper wraps a plain function into a factory that, given an adapter, returns a
 * notifier passing each change to that function with the adapter.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier

import androidx.recyclerview.widget.ListUpdateCallback

abstract class NewContentNotifier<T>(
    protected val adapter: ListUpdateCallback
) {

    abstract fun onContentChanged(oldContent: List<T>, newContent: List<T>)

    companion object {

        inline fun <T> create(
            crossinline notify: (ListUpdateCallback, List<T>, List<T>) -> Unit
        ): (ListUpdateCallback) -> NewContentNotifier<T> = { adapter ->
            object : NewContentNotifier<T>(adapter) {

                override fun onContentChanged(oldContent: List<T>, newContent: List<T>) {
                    notify(adapter, oldContent, newContent)
                }
            }
        }
    }
}
