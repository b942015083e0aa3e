/*
 * Turns a replacement of list content into fine-grained change events. onContentChanged stores
 * both lists in fields and runs DiffUtil through an anonymous callback that passes identity and
 * content checks to the Matcher. It then sends the resulting inserts, removals, moves and changes
 * to the ListUpdateCallback held by the superclass.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.Matcher

class NewContentDiffNotifier<T>(
    adapter: ListUpdateCallback,
    matcher: Matcher<T>,
    private val detectItemsMoves: Boolean = true,
) : NewContentNotifier<T>(
    adapter = adapter,
) {

    private var oldContent: List<T> = listOf()
    private var newContent: List<T> = listOf()

    private val callback = object : DiffUtil.Callback() {

        override fun getOldListSize(): Int =
            oldContent.size

        override fun getNewListSize(): Int =
            newContent.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            matcher.itemsMatcher.itemsAreSame(
                item1 = oldContent[oldItemPosition],
                item2 = newContent[newItemPosition],
            )

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            matcher.contentsMatcher.contentsAreSame(
                item1 = oldContent[oldItemPosition],
                item2 = newContent[newItemPosition],
            )

    }

    override fun onContentChanged(
        oldContent: List<T>,
        newContent: List<T>,
    ) {

        // The callback reads these fields, so they must be set before calculateDiff, which reads
        // them synchronously on this thread.
        this.oldContent = oldContent
        this.newContent = newContent

        // With detectItemsMoves false, a moved item is reported as a removal plus an insertion.
        DiffUtil.calculateDiff(
            callback,
            detectItemsMoves,
        ).dispatchUpdatesTo(adapter)

        // Resetting afterwards keeps the notifier from holding either list between calls.
        this.oldContent = listOf()
        this.newContent = listOf()
    }

    companion object

}
