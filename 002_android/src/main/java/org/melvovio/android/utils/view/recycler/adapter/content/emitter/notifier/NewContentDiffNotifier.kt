/*
 * Turns a replacement of list content into item-level RecyclerView change notifications by diffing
 * the old list against the new one with DiffUtil. onContentChanged stores both lists in fields,
 * the single DiffUtil.Callback reads them by index while calculateDiff runs, and the fields are
 * then reset to empty lists. Item identity comes from the abstract itemsAreSame, and content
 * equality comes from contentsAreSame, which defaults to ==. The companion's create builds an
 * instance from two lambdas instead of a subclass.
 */
package org.melvovio.android.utils.view.recycler.adapter.content.emitter.notifier

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.android.utils.view.recycler.adapter.AutoAdapter

abstract class NewContentDiffNotifier<T>(
    adapter: AutoAdapter<T>,
    private val detectItemsMoves: Boolean = true
) : NewContentNotifier<T>(
    adapter = AdapterListUpdateCallback(adapter)
) {

    /**
     * Both lists are set only for the length of one onContentChanged call, and the callback below
     * reads them there, so the class keeps no content between calls.
     */
    private var oldContent: List<T> = emptyList()
    private var newContent: List<T> = emptyList()

    /**
     * DiffUtil calls contentsAreSame only for pairs where this returned true, so it must compare
     * identity, not the whole item.
     */
    protected abstract fun itemsAreSame(item1: T, item2: T): Boolean
    protected open fun contentsAreSame(item1: T, item2: T): Boolean = item1 == item2

    companion object {

        fun <T> create(
            adapter: AutoAdapter<T>,
            itemsAreSame: (item1: T, item2: T) -> Boolean,
            contentsAreSame: (item1: T, item2: T) -> Boolean = { item1, item2 -> item1 == item2 },
            detectItemsMoves: Boolean = true
        ): NewContentDiffNotifier<T> = object : NewContentDiffNotifier<T>(
            adapter = adapter,
            detectItemsMoves = detectItemsMoves
        ) {

            override fun itemsAreSame(item1: T, item2: T): Boolean = itemsAreSame(item1, item2)

            override fun contentsAreSame(item1: T, item2: T): Boolean = contentsAreSame(item1, item2)
        }

    }

    private val callback = object : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldContent.size

        override fun getNewListSize(): Int = newContent.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = itemsAreSame(
            oldContent[oldItemPosition],
            newContent[newItemPosition]
        )

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = contentsAreSame(
            oldContent[oldItemPosition],
            newContent[newItemPosition]
        )
    }

    override fun onContentChanged(oldContent: List<T>, newContent: List<T>) {
        this.oldContent = oldContent
        this.newContent = newContent
        // calculateDiff runs synchronously on the calling thread; when detectItemsMoves is false,
        // moved items are reported as removals plus insertions.
        DiffUtil.calculateDiff(callback, detectItemsMoves)
            .dispatchUpdatesTo(adapter)
        // Resetting drops the references to the caller's lists once the updates have been
        // dispatched.
        this.oldContent = emptyList()
        this.newContent = emptyList()
    }
}
