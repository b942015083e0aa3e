/*
 * Wraps a fixed list as a content factory that ignores the adapter it receives.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.content

import org.melvovio.android.base.utils.view.recycler.adapter.AutoAdapter

fun <T> AdapterContent.Companion.static(
    content: List<T>
): (AutoAdapter<T>) -> AdapterContent<T> = {
    StaticAdapterContent(
        content = content
    )
}
