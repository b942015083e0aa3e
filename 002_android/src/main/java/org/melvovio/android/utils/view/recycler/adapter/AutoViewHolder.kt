/*
 * Wraps a RecyclingView in a RecyclerView view holder that pushes bound content through one
 * mutable emitter, which is created on the first setContent call and reused on every later bind.
 */
package org.melvovio.android.utils.view.recycler.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.utils.view.recycler.RecyclingView
import org.melvovio.emitter.observing.push.always.content.MutableContentEmitter

class AutoViewHolder<T>(
    view: View,
    private val setContent: (T) -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {

        fun <T> create(
            viewBuilder: () -> RecyclingView<in T>
        ): AutoViewHolder<T> {

            // Captured by the setter lambda and null until the first content arrives; after that,
            // each bind only replaces its value.
            var emitter: MutableContentEmitter<T>? = null

            val recyclingView = viewBuilder()

            // The first content creates the emitter and hands it to the view, later content updates it
            return AutoViewHolder(recyclingView.view) { content ->
                val currentEmitter = emitter
                if (currentEmitter != null) {
                    currentEmitter.value = content
                } else {
                    MutableContentEmitter(content).also { newEmitter ->
                        recyclingView.onContentInitialized(newEmitter)
                        emitter = newEmitter
                    }
                }
            }
        }

    }

    /**
     * For holders built by create, the view gets no emitter until this is first called.
     */
    fun setContent(content: T) = setContent.invoke(content)

}
