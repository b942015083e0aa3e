/*
 * Pairs the two checks DiffUtil needs: whether items are the same entry, and whether their
 * contents match.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher

import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.item.ContentsMatcher

data class Matcher<T>(
    val itemsMatcher: ItemsMatcher<T>,
    val contentsMatcher: ContentsMatcher<T>,
) {

    companion object
}
