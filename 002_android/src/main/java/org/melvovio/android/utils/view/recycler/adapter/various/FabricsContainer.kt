/*
 * Maps view fabrics to item view types, using each fabric's list index as its type; put and get
 * both lock the same list.
 */
package org.melvovio.android.utils.view.recycler.adapter.various

internal class FabricsContainer<T> {

    private val fabrics = ArrayList<ViewFabric<T>>(1)

    fun put(fabric: ViewFabric<*>): Int =
            synchronized(fabrics) {
                // An already registered fabric keeps its view type
                fabrics.forEachIndexed { index, viewFabric ->
                    if (fabric == viewFabric) {
                        return index
                    }
                }
                // A new fabric takes the next index: with two already registered, it gets 2.
                fabrics.add(fabric as ViewFabric<T>)
                fabrics.size - 1
            }

    fun get(itemViewType: Int): ViewFabric<T> =
            synchronized(fabrics) {
                // A type that put never returned, such as a negative one, throws.
                fabrics.getOrNull(itemViewType) ?: throw IllegalStateException("ViewFabric for itemViewType $itemViewType not found")
            }

}
