/*
 * Builds and inspects recycler item lists that mix content items with optional padding items.
 * createContentItems wraps each source element as a content item and adds at most one padding item
 * before and after them. The other helpers branch on whether an item is content or padding to get
 * a callback result, an id or a view fabric.
 */
package org.melvovio.android.utils.view.recycler.padding.item

import org.melvovio.android.utils.view.recycler.adapter.various.ViewFabric
import org.melvovio.android.utils.view.recycler.padding.PaddingItemView
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * A null emitter yields an empty list, so no padding item is added at that end.
 */
private fun <T> Emitter<Int>?.toPaddingItemList(id: Any): List<PaddingItem<T>> =
        this?.let { PaddingItem<T>(it, id) }
                ?.let { listOf(it) }
                ?: emptyList()

fun <T> ContentOrPaddingItem.Companion.createContentItems(
        source: Iterable<T>,
        beforePadding: Emitter<Int>? = null,
        afterPadding: Emitter<Int>? = null
): List<ContentOrPaddingItem<T>> {
    // The ids 0 and 1 keep the two padding items apart; with both emitters set, three elements
    // give five items.
    val before = beforePadding.toPaddingItemList<T>(0)
    val content = source.map(::ContentItem)
    val after = afterPadding.toPaddingItemList<T>(1)
    return before + content + after
}

inline fun <T, R> ContentOrPaddingItem<T>.checkContent(
        ifContent: (T) -> R,
        ifPadding: (size: Emitter<Int>, id: Any) -> R
): R = when (this) {
    is ContentItem<T> -> ifContent(content)
    is PaddingItem<T> -> ifPadding(size, id)
}

inline fun <T> ContentOrPaddingItem<T>.extractId(
        extractId: (T) -> Any
): Any = when (this) {
    is ContentItem<T> -> extractId(content)
    is PaddingItem<T> -> id
}

inline fun <T> ContentOrPaddingItem<T>.getItemViewFabric(
        getContentViewFabric: (content: T) -> ViewFabric<in ContentItem<T>>
): ViewFabric<*> = when (this) {
    is ContentItem<T> -> getContentViewFabric(content)
    is PaddingItem<T> -> PaddingItemView
}

/**
 * The returned function passes on an emitter whose observers get each item's content, and
 * detaching goes through the inner emitter's detacher.
 */
fun <T> (((Emitter<ContentItem<T>>) -> Unit) -> Unit).mapToContent(): ((Emitter<T>) -> Unit) -> Unit =
        { setOutEmitter ->
            this { inEmitter ->
                // Emitter that forwards the content of each incoming item
                setOutEmitter(
                        object : Emitter<T> {
                            override fun observe(observer: (T) -> Unit): Detacher =
                                    inEmitter.observe { observer(it.content) }
                        }
                )
            }
        }
