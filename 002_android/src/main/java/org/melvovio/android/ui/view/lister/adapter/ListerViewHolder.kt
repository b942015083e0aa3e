/*
 * Wraps an item view together with a callback that feeds each bound item into an emitter owned by
 * that holder. This lets a view built once react to every item later bound to it.
 */
package org.melvovio.android.ui.view.lister.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.content.MutableContentEmitter

class ListerViewHolder<T : Any>(
    view: View,
    private val setContent: (T) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun setContent(content: T) = setContent.invoke(content)

    companion object {

        fun <T : Any> create(
            viewBuilder: ((Emitter<out T>.() -> Unit) -> Unit) -> View
        ): ListerViewHolder<T> {

            var emitter: MutableContentEmitter<T>? = null
            // This is assigned only if viewBuilder calls the function it is given; if it never
            // does, the first setContent throws because the variable was never initialised.
            lateinit var emitterReceiver: Emitter<out T>.() -> Unit

            val view = viewBuilder { emitterReceiver = it }

            // The emitter is created on the first content and handed to the view, later content is pushed into it
            return ListerViewHolder<T>(view) { content ->
                val current = emitter
                if (current != null) {
                    current.set(content)
                } else {
                    MutableContentEmitter(content)
                        .also { created ->
                            emitterReceiver(created)
                            // The emitter is stored only after the receiver returns, so if the
                            // receiver throws, the next bind creates a new emitter instead of
                            // reusing this one.
                            emitter = created
                        }
                }
            }
        }
    }
}
