package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher

import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.item.ContentsMatcher
import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.item.alwaysSame

/**
 * For items that completely immutable or immutable after creation
 */
fun <T> Matcher.Companion.forImmutableItems(
    itemsMatcher: ItemsMatcher<T>,
): Matcher<T> = Matcher(
    itemsMatcher = itemsMatcher,
    contentsMatcher = ContentsMatcher.alwaysSame(),
)
