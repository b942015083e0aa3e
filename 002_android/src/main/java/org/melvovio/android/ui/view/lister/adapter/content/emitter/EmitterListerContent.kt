package org.melvovio.android.ui.view.lister.adapter.content.emitter

import org.melvovio.android.ui.view.lister.adapter.ListerAdapter
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

class EmitterListerContent<T : Any>(
        adapter: ListerAdapter<T>,
        emitter: Emitter<out List<T>>,
        newContentNotifier: (ListerAdapter<T>) -> NewContentNotifier<T>
) : AdapterContent<T> {

    private val newContentNotifier: NewContentNotifier<T> = newContentNotifier(adapter)

    private var content: List<T> = emptyList()

    override val size: Int
        get() = content.size

    override fun getItem(position: Int): T = content[position]

    /**
     * Swaps the list before notifying, so the notifier already sees the new size and items, while
     * the old list is passed along for comparison.
     */
    internal fun setContent(value: List<T>) {
        val oldValue = content
        this.content = value
        newContentNotifier.onContentChanged(
                oldContent = oldValue,
                newContent = value
        )
    }

    init {
        // Content is only taken from the emitter while the adapter is visible to the user; an
        // emitter that gives its current value on observe is applied at once.
        emitter
                .useWhen(adapter.isVisibleToUser)
                .observe(::setContent)
    }

    companion object
}
