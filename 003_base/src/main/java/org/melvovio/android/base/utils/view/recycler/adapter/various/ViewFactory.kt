/*
 * Holds the function that builds an item view from its content emitter.
 */
package org.melvovio.android.base.utils.view.recycler.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

abstract class ViewFactory<T>(
    val createView: (Context, Emitter<out T>) -> View
)
