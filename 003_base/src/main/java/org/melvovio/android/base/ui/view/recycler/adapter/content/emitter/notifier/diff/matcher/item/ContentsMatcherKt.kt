/*
 * Factory extensions on the matcher's companion: create wraps a lambda in an anonymous matcher,
 * and the others build on create with a constant true, == equality, or equality of an extracted
 * value.
 */
@file:JvmName("ContentsMatcherKt")

package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.item

fun <T> ContentsMatcher.Companion.create(
    contentsAreSame: (item1: T, item2: T) -> Boolean
): ContentsMatcher<T> = object : ContentsMatcher<T> {
    override fun contentsAreSame(item1: T, item2: T): Boolean = contentsAreSame(item1, item2)
}

fun <T> ContentsMatcher.Companion.alwaysSame(): ContentsMatcher<T> = create { _, _ -> true }

fun <T> ContentsMatcher.Companion.byEquals(): ContentsMatcher<T> = create { item1, item2 -> item1 == item2 }

/**
 * Only the extracted values are compared, so items that differ elsewhere still count as the same.
 */
inline fun <T> ContentsMatcher.Companion.byValue(
    noinline extractContent: (item: T) -> Any?
): ContentsMatcher<T> = create { item1, item2 -> extractContent(item1) == extractContent(item2) }
