/*
 * Runs the optional configurator on the given layout manager, then assigns it to the RecyclerView
 * and returns that same manager.
 */
package org.melvovio.android.base.extensions.view.group.recycle

import androidx.recyclerview.widget.RecyclerView

inline fun <LM : RecyclerView.LayoutManager> RecyclerView.layoutManager(
    layoutManager: LM,
    noinline configurator: (LM.() -> Unit)? = null,
): LM {
    val manager = layoutManager
    configurator?.invoke(manager)
    this.layoutManager = manager
    return manager
}
