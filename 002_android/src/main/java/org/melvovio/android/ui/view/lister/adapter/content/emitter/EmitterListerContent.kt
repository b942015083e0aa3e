package org.melvovio.android.ui.view.lister.adapter.content.emitter

import org.melvovio.android.ui.view.lister.adapter.ListerAdapter
import org.melvovio.android.ui.view.lister.adapter.content.ListerContent
import org.melvovio.android.ui.view.lister.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

class EmitterListerContent<T>(
        adapter: ListerAdapter<T>,
        emitter: Emitter<out List<T>>,
        newContentNotifier: (ListerAdapter<T>) -> NewContentNotifier<T>
) : ListerContent<T> {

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
        val visibleEmitter = emitter
                .useWhen(adapter.isVisibleToUser())
        // Re-read the current value on every change, then apply the initial one
        visibleEmitter.listen { setContent(visibleEmitter.value) }
        // Applies the current value at once, so size and getItem reflect the emitter before any
        // change arrives.
        setContent(visibleEmitter.value)
    }

    companion object
}
