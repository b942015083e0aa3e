/*
 * Adds an emitter factory to AdapterContent's companion. It captures the active flag, list emitter
 * and notifier factory, and returns a function that builds a new EmitterAdapterContent, with its
 * own subscription, each time it is given an adapter.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.content.emitter

import androidx.recyclerview.widget.ListUpdateCallback
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.emitter.Emitter

fun <T> AdapterContent.Companion.emitter(
    viewIsActive: Emitter<Boolean>,
    emitter: Emitter<List<T>>,
    newContentNotifier: (ListUpdateCallback) -> NewContentNotifier<T>
): (ListUpdateCallback) -> AdapterContent<T> = { adapter ->
    EmitterAdapterContent<T>(
        adapter = adapter,
        viewIsActive = viewIsActive,
        emitter = emitter,
        newContentNotifier = newContentNotifier
    )
}
