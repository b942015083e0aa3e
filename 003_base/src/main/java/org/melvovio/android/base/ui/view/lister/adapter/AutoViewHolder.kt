package org.melvovio.android.base.ui.view.lister.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.LateinitEmitter

/**
 * Holds a view built once from an emitter of its item; [setContent] pushes each bound item into that
 * emitter, so the view updates without being rebuilt.
 */
class AutoViewHolder<T>(
    view: View,
    private val setContent: (T) -> Unit,
) : RecyclerView.ViewHolder(view) {

    companion object {

        /**
         * Builds the view at once from an emitter that gets its first value on the first bind.
         */
        fun <T> create(
            createView: (Emitter<T>) -> View,
        ): AutoViewHolder<T> {
            val content = object : LateinitEmitter<T>() {
                fun put(value: T) = set(value)
            }
            return AutoViewHolder(
                view = createView(content),
                setContent = content::put,
            )
        }

    }

    fun setContent(content: T) = setContent.invoke(content)

}
