/*
 * Adds various to ItemViewProvider's companion; it builds a VariousItemViewProvider from the
 * factory lookup and the reserved type count, which defaults to 0.
 */
@file:JvmName("VariousItemViewProviderKt")

package org.melvovio.android.base.ui.view.recycler.adapter.item.various

import org.melvovio.android.base.ui.view.recycler.adapter.item.ItemViewProvider

fun <T> ItemViewProvider.Companion.various(
    getItemViewFactory: (item: T) -> ViewFactory<*>,
    reservedItemViewTypesCount: Int = 0
): VariousItemViewProvider<T> = VariousItemViewProvider(
    getItemViewFactory = getItemViewFactory,
    reservedItemViewTypesCount = reservedItemViewTypesCount
)
