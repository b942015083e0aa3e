/*
 * Fixed list content. It holds no update callback, so it never reports changes.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.content

class StaticAdapterContent<T>(
    private val content: List<T>
) : AdapterContent<T> {

    override val size: Int get() = content.size

    override fun getItem(position: Int): T = content[position]

}
