package org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier

import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Reports the shared positions as changed and the difference in size as inserted or removed at the end.
 */
fun <T> NewContentNotifier.Companion.simple(): (ListUpdateCallback) -> NewContentNotifier<T> =
    NewContentNotifier.create<T> { adapter, oldContent, newContent ->
        val common = minOf(oldContent.size, newContent.size)
        adapter.onChanged(0, common, null)
        if (newContent.size > common) adapter.onInserted(common, newContent.size - common)
        if (oldContent.size > common) adapter.onRemoved(common, oldContent.size - common)
    }
