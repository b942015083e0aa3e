/*
 * Adds factory functions to NewContentNotifier's companion that return a function from an
 * AutoAdapter to a diff-based notifier, so the notifier can be built once an adapter exists. The
 * id-based overload reduces to the lambda overload.
 */
@file:JvmName("NewContentDiffNotifierKt")

package org.melvovio.android.utils.view.recycler.adapter.content.emitter.notifier

import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.android.utils.view.recycler.adapter.AutoAdapter

/**
 * Each call of the returned function creates a new notifier, so adapters never share one.
 */
fun <T> NewContentNotifier.Companion.diff(
    itemsAreSame: (item1: T, item2: T) -> Boolean,
    contentsAreSame: (item1: T, item2: T) -> Boolean = { item1, item2 -> item1 == item2 },
    detectItemsMoves: Boolean = true
): (adapter: AutoAdapter<T>) -> NewContentNotifier<T> = { adapter ->
    NewContentDiffNotifier.create(
        adapter = adapter,
        itemsAreSame = itemsAreSame,
        contentsAreSame = contentsAreSame,
        detectItemsMoves = detectItemsMoves
    )
}

fun <T> NewContentNotifier.Companion.diff(
    extractId: (item: T) -> Any?,
    contentsAreSame: (item1: T, item2: T) -> Boolean = { item1, item2 -> item1 == item2 },
    detectItemsMoves: Boolean = true
): (adapter: AutoAdapter<T>) -> NewContentNotifier<T> = diff(
    itemsAreSame = { item1, item2 -> extractId(item1) == extractId(item2) },
    contentsAreSame = contentsAreSame,
    detectItemsMoves = detectItemsMoves
)
