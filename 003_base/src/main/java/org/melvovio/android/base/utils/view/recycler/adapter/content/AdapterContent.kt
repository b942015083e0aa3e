/*
 * Read-only positional access to an adapter's items and their count.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.content

interface AdapterContent<T> {

    val size: Int

    fun getItem(position: Int): T

    companion object
}
