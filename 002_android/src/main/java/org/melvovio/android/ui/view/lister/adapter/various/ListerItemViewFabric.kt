/*
 * Defines how a lister item view is built from a context plus a content function; the view passes
 * that function a callback, which receives the item's emitter.
 */
package org.melvovio.android.ui.view.lister.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

interface ListerItemViewFabric<T> {

    fun createListerItemView(
        context: Context,
        content: ((Emitter<out T>) -> Unit) -> Unit
    ): View

    companion object {
        /**
         * Wraps a plain lambda so that each createListerItemView call is forwarded to it
         * unchanged.
         */
        fun <T> create(
            createListerItemView: (context: Context, content: ((Emitter<out T>) -> Unit) -> Unit) -> View
        ) = object : ListerItemViewFabric<T> {
            override fun createListerItemView(
                context: Context,
                content: ((Emitter<out T>) -> Unit) -> Unit
            ) = createListerItemView(context, content)
        }
    }
}
