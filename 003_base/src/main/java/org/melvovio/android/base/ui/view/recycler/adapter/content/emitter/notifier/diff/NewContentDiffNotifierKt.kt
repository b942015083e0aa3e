/*
 * Adds a diff factory to the NewContentNotifier companion. It captures the matcher and move flag,
 * and returns a function that builds a NewContentDiffNotifier for whatever ListUpdateCallback it
 * is later given.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff

import androidx.recyclerview.widget.ListUpdateCallback

import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.Matcher

fun <T> NewContentNotifier.Companion.diff(
    matcher: Matcher<T>,
    detectItemsMoves: Boolean = true,
): (ListUpdateCallback) -> NewContentNotifier<T> = { adapter ->
    NewContentDiffNotifier(
        adapter = adapter,
        matcher = matcher,
        detectItemsMoves = detectItemsMoves
    )
}
