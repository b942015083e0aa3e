/*
 * Builds a LinearLayout with a given direction, lets an optional block configure it, and passes it
 * to view, returning a LinearLayout.
 */
package org.melvovio.android.extensions.view.group.children

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.melvovio.android.extensions.view.group.linear.LinearLayoutDirection
import org.melvovio.android.extensions.view.group.linear.setDirection

@Deprecated(
    """Use row {} or column {} instead"""
)
/**
 * The direction is set before the configurator runs, so the block sees it and can override it; a
 * null configurator skips that step.
 */
private fun View.createLinearLayout(
    direction: LinearLayoutDirection,
    childConfigurator: (LinearLayout.() -> Unit)?
) = LinearLayout(context).apply {
    setDirection(direction)
    childConfigurator?.invoke(this)
}

@Deprecated(
    """Use row {} or column {} instead"""
)
fun ViewGroup.linear(
    direction: LinearLayoutDirection,
    childConfigurator: (LinearLayout.() -> Unit)? = null
): LinearLayout = view(
    child = createLinearLayout(
        direction = direction,
        childConfigurator = childConfigurator
    )
)
