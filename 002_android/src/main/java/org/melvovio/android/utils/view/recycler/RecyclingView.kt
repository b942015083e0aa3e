/*
 * Describes a view that exposes its Android View and receives a content emitter.
 */
package org.melvovio.android.utils.view.recycler

import android.view.View
import org.melvovio.emitter.Emitter

interface RecyclingView<T> {

    val view: View

    fun onContentInitialized(content: Emitter<out T>)

}
