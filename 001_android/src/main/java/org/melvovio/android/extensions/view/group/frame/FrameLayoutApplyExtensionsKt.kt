/*
 * Chainable FrameLayout setter that returns the same receiver, keeping its subclass type.
 */
package org.melvovio.android.extensions.view.group.frame

import android.widget.FrameLayout

fun <FL : FrameLayout> FL.applyMeasureAllChildren(
    measureAllChildren: Boolean = true
): FL = apply {
    setMeasureAllChildren(measureAllChildren)
}
