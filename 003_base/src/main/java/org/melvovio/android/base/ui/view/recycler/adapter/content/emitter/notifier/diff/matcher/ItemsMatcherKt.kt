/*
 * Builds ItemsMatcher instances from lambdas. create wraps any predicate, and byId, byEquals and
 * byReference build on it, comparing extracted ids, equals or object identity.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher

fun <T> ItemsMatcher.Companion.create(
    itemsAreSame: (T, T) -> Boolean,
    ): ItemsMatcher<T> = ItemsMatcher { item1, item2 ->
    itemsAreSame(
        item1, item2,
    )
}

/**
 * Ids are compared with ==, so two null ids count as the same item.
 */
fun <T> ItemsMatcher.Companion.byId(
    extractId: (T) -> Any?,
    ): ItemsMatcher<T> = ItemsMatcher.create { item1, item2 ->
    extractId(item1) == extractId(item2)
}

fun <T> ItemsMatcher.Companion.byEquals(
): ItemsMatcher<T> = ItemsMatcher.create<T> { item1, item2 -> item1 == item2 }

fun <T> ItemsMatcher.Companion.byReference(): ItemsMatcher<T> =
    ItemsMatcher.create<T> { item1, item2 -> item1 === item2 }
