/*
 * Holds the latest emitted list and serves its size and items to a RecyclerView adapter. Each
 * emitted list replaces the stored one, and the notifier, built from the adapter at construction,
 * gets the old and new lists to report the change.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.content.emitter

import androidx.recyclerview.widget.ListUpdateCallback
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

class EmitterAdapterContent<T>(
    adapter: ListUpdateCallback,
    viewIsActive: Emitter<Boolean>,
    emitter: Emitter<List<T>>,
    newContentNotifier: (ListUpdateCallback) -> NewContentNotifier<T>
) : AdapterContent<T> {

    companion object

    private val newContentNotifier = newContentNotifier(adapter)

    /**
     * Starts empty, so size is 0 until the first emission, and that emission is compared against
     * an empty list.
     */
    private var content: List<T> = emptyList()

    init {
        // Content is only taken from the emitter while the view is active
        emitter
            .useWhen(viewIsActive)
            .observe(::setContent)
    }

    private fun setContent(value: List<T>) {
        val oldValue = content
        // Swapped before notifying so adapter callbacks that read size or getItem already see the
        // new list.
        content = value
        newContentNotifier.onContentChanged(oldValue, value)
    }

    override val size: Int
        get() = content.size

    override fun getItem(position: Int): T = content[position]
}
