/*
 * Sealed base type; ContentItem is one subclass, holding a content value.
 */
package org.melvovio.android.utils.view.recycler.padding.item

sealed class ContentOrPaddingItem<T> {
    companion object
}
