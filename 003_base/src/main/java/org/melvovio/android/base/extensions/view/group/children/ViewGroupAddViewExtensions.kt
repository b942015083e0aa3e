package org.melvovio.android.base.extensions.view.group.children

import android.view.View
import android.view.ViewGroup

/**
 * Configures [view] with [childConfigurator], adds it as the last child and returns it.
 */
fun <V : View> ViewGroup.view(
    view: V,
    childConfigurator: (V.() -> Unit)? = null,
): V {
    childConfigurator?.invoke(view)
    addView(view)
    return view
}
