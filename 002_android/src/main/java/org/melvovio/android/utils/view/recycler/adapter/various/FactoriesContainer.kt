/*
 * Assigns each ViewFactory a view type equal to its index in a list, and finds the factory again
 * by that index, with both calls locking that list.
 */
package org.melvovio.android.utils.view.recycler.adapter.various

internal class FactoriesContainer<T> {

    private val factories = ArrayList<ViewFactory<T>>(1)

    // Returns the view type of the factory, registering it on first use
    @Suppress("UNCHECKED_CAST")
    fun put(factory: ViewFactory<*>): Int = synchronized(factories) {
        factories
            .forEachIndexed { index, viewFactory ->
                when {
                    factory === viewFactory -> return index
                    // A new instance of a class that is already registered throws instead of
                    // getting a second view type.
                    factory.javaClass == viewFactory.javaClass -> error("Duplicated instance of ${factory.javaClass.name}. Only one instance of each ViewFactory class expected to recycle View correct.")
                }
            }
        factories += factory as ViewFactory<T>
        factories.size - 1
    }

    fun get(itemViewType: Int) = synchronized(factories) {
        factories.getOrNull(itemViewType) ?: error("ViewFactory for itemViewType $itemViewType not found")
    }

}
