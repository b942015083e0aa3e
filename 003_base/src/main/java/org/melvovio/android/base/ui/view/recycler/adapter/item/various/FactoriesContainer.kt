/*
 * Hands out item view type numbers for view factories and maps those numbers back to the
 * factories. put registers a factory and returns its list index plus the reserved count, and get
 * subtracts that offset again. Both methods lock the list.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.item.various

internal class FactoriesContainer<T>(
    private val reservedItemViewTypesCount: Int
) {

    private val factories = ArrayList<ViewFactory<*>>(1)

    fun put(factory: ViewFactory<*>): Int = synchronized(factories) {
        factories.forEachIndexed { index, viewFactory ->
            if (factory === viewFactory) return@put index + reservedItemViewTypesCount
            // A second instance of an already registered class throws instead of getting its own
            // type.
            if (factory.javaClass == viewFactory.javaClass) throw IllegalStateException(
                "Duplicated instance of ${factory.javaClass.name}. " +
                        "Only one instance of each ViewFactory class expected to recycle View correct."
            )
        }
        factories.add(factory)
        // With 2 reserved, the first factory gets type 2 and the second gets 3, and get(3) reads
        // index 1.
        factories.size - 1 + reservedItemViewTypesCount
    }

    @Suppress("UNCHECKED_CAST")
    fun get(
        itemViewType: Int
    ): ViewFactory<T> = synchronized(factories) {
        // A type below the reserved count gives a negative index, so getOrNull returns null and
        // this throws.
        factories.getOrNull(itemViewType - reservedItemViewTypesCount) as ViewFactory<T>?
            ?: throw IllegalStateException("ViewFactory for itemViewType $itemViewType not found")
    }
}
