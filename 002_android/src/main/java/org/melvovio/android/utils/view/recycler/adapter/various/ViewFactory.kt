/*
 * Holds a function that builds an item View from a context and an item emitter.
 */
package org.melvovio.android.utils.view.recycler.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

abstract class ViewFactory<T>(val createView: (Context, Emitter<out T>) -> View)
