/*
 * Sets a view's over-scroll mode with chainable extensions. Each named helper passes one
 * View.OVER_SCROLL constant to the deprecated Int overload.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

@Deprecated(message = "Use applyOverScrollModeAlways() instead")
fun <V : View> V.applyOverScrollMode(overScrollMode: Int): V = apply {
    setOverScrollMode(overScrollMode)
}

fun <V : View> V.applyOverScrollModeAlways(): V = applyOverScrollMode(View.OVER_SCROLL_ALWAYS)

fun <V : View> V.applyOverScrollModeNever(): V =

    applyOverScrollMode(View.OVER_SCROLL_NEVER)

/**
 * With this mode, over-scroll effects appear only when the content is large enough to scroll.
 */
fun <V : View> V.applyOverScrollModeIfContentScrolls(): V =

    applyOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS)
