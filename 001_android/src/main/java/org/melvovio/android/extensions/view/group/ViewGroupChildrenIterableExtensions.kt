/*
 * Exposes a ViewGroup's direct children, in index order, as an Iterable.
 */
package org.melvovio.android.extensions.view.group

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Iterable<View> get() = object : Iterable<View> {
    override fun iterator(): Iterator<View> = object : Iterator<View> {

        private var index = -1

        // childCount is read on every call, so adding or removing children mid-iteration moves the
        // stopping point.
        override fun hasNext(): Boolean = index + 1 < childCount
        override fun next(): View = getChildAt(++index)
    }
}
