package org.melvovio.android.extensions.view.group.children

import android.view.View
import android.view.ViewGroup

/**
 * Adds view to this group after childConfigurator has run on it, and returns the view.
 */
fun <V : View> ViewGroup.view(
    view: V,
    childConfigurator: (V.() -> Unit)? = null,
): V = child(
    child = view,
    childConfigurator = childConfigurator,
)
