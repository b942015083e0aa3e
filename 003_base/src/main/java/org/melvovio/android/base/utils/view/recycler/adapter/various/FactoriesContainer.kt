/*
 * Maps view factories to stable indices used as RecyclerView item view types, guarding the list
 * with a lock.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.various

class FactoriesContainer<T> {

    private val factories = ArrayList<ViewFactory<T>>(1)

    /**
     * Returns the index of the same instance, throws for another instance of a registered class,
     * else appends: with A, B registered, A gives 0, new C gives 2.
     */
    fun put(factory: ViewFactory<*>): Int =
        synchronized(factories) {
            factories.forEachIndexed { index, viewFactory ->
                if (factory === viewFactory) {
                    return index
                }
                if (factory::class == viewFactory::class) {
                    throw IllegalStateException(
                        "Duplicated instance of ${factory::class.java.name}. Only one instance of each ViewFactory class expected to recycle View correct."
                    )
                }
            }
            factories += factory as ViewFactory<T>
            return factories.lastIndex
        }

    fun get(
        itemViewType: Int
    ): ViewFactory<T> = synchronized(factories) {
        factories.getOrNull(itemViewType)
            ?: throw IllegalStateException("ViewFactory for itemViewType $itemViewType not found")
    }

}
