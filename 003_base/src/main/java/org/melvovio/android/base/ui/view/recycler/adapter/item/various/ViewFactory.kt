/*
 * Abstract holder of a view-building function; each subclass is the class that FactoriesContainer
 * checks for duplicates.
 */
package org.melvovio.android.base.ui.view.recycler.adapter.item.various

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

abstract class ViewFactory<T>(
    val createView: (Context, Emitter<T>) -> View
)
