/*
 * Functional interface deciding whether two items stand for the same entry.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher

fun interface ItemsMatcher<T> {

    fun itemsAreSame(
        item1: T,
        item2: T,
    ): Boolean

    companion object
}
