/*
 * Wraps one content value as the content case of ContentOrPaddingItem.
 */
package org.melvovio.android.utils.view.recycler.padding.item

class ContentItem<T>(
        val content: T
) : ContentOrPaddingItem<T>()
