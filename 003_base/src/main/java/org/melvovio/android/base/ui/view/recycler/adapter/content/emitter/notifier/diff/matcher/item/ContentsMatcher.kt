/*
 * Tells whether two items carry the same contents; its empty companion is the receiver for the
 * factory extensions.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.item

fun interface ContentsMatcher<in T> {

    fun contentsAreSame(
        item1: T,
        item2: T
    ): Boolean

    companion object
}
