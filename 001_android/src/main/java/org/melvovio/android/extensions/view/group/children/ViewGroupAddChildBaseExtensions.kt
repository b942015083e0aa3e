/*
 * Adds a view to a group after an optional configuration block, and returns either the added child
 * or the group for chaining.
 */
package org.melvovio.android.extensions.view.group.children

import android.view.View
import android.view.ViewGroup

fun <V : View> ViewGroup.child(
    child: V,
    childConfigurator: (V.() -> Unit)? = null
): V = child.apply { childConfigurator?.invoke(this) }.also(::addView)

fun <V : View, VG: ViewGroup> VG.applyChild(
    child: V,
    childConfigurator: (V.() -> Unit)? = null
): VG = also { child(child, childConfigurator) }
