package org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier

import androidx.recyclerview.widget.ListUpdateCallback

fun <T> NewContentNotifier.Companion.simple(): (ListUpdateCallback) -> NewContentNotifier<T> =
    NewContentNotifier.create<T> { adapter, oldContent, _ -> adapter.onChanged(0, oldContent.size, null) }
