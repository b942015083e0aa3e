/*
 * Creates a LinearLayout in the parent's context, sets its direction, then runs the optional
 * block, and adds the layout through child or applyChild. The row and column forms fix the
 * direction to HORIAONTAL or VERTICAL. linear and applyLinear take the direction as an argument.
 */
package org.melvovio.android.extensions.view.group.children

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.melvovio.android.extensions.view.group.linear.LinearLayoutDirection
import org.melvovio.android.extensions.view.group.linear.direction

/**
 * The view argument only supplies the context. The block is applied here rather than passed on, so
 * child and applyChild below receive no block.
 */
private fun createLinearLayout(
    view: View,
    direction: LinearLayoutDirection,
    childConfigurator: (LinearLayout.() -> Unit)?,
): LinearLayout = LinearLayout(view.context).apply {
    // The direction is set before the block runs, so the block can read it or override it.
    this.direction = direction
    childConfigurator?.invoke(this)
}

fun ViewGroup.linear(
    direction: LinearLayoutDirection,
    childConfigurator: (LinearLayout.() -> Unit)? = null
): LinearLayout = child(
    child = createLinearLayout(
        view = this,
        direction = direction,
        childConfigurator = childConfigurator
    )
)

/**
 * Returns the receiver rather than the new layout, so calls can be chained on the parent.
 */
fun <VG : ViewGroup> VG.applyLinear(
    direction: LinearLayoutDirection,
    childConfigurator: (LinearLayout.() -> Unit)? = null
): VG = applyChild(
    child = createLinearLayout(
        view = this,
        direction = direction,
        childConfigurator = childConfigurator
    )
)

fun ViewGroup.row(
    childConfigurator: (LinearLayout.() -> Unit)? = null
): LinearLayout = linear(
    direction = LinearLayoutDirection.HORIAONTAL,
    childConfigurator = childConfigurator
)

fun <VG : ViewGroup> VG.applyRow(
    childConfigurator: (LinearLayout.() -> Unit)? = null
): VG = applyLinear(
    direction = LinearLayoutDirection.HORIAONTAL,
    childConfigurator = childConfigurator
)

fun ViewGroup.column(
    childConfigurator: (LinearLayout.() -> Unit)? = null
): LinearLayout = linear(
    direction = LinearLayoutDirection.VERTICAL,
    childConfigurator = childConfigurator
)

fun <VG : ViewGroup> VG.applyColumn(
    childConfigurator: (LinearLayout.() -> Unit)? = null
): VG = applyLinear(
    direction = LinearLayoutDirection.VERTICAL,
    childConfigurator = childConfigurator
)
