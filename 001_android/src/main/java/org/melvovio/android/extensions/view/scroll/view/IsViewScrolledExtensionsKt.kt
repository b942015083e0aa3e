package org.melvovio.android.extensions.view.scroll.view

import android.view.View
import org.melvovio.android.utils.data.LayoutDirection

/**
 * Checks if the view can be scrolled to the left.
 *
 * @return The result of `canScrollHorizontally(-1)`.
 */
@Deprecated(message = "Use View.isScrolledToStart or View.isScrolledToEnd instead")
private val View.isScrolledToLeft: Boolean
    get() = canScrollHorizontally(-1)

/**
 * Checks if the view can be scrolled to the top.
 *
 * @return The result of `canScrollVertically(-1)`.
 */
val View.isScrolledToTop: Boolean
    get() = canScrollVertically(-1)

/**
 * Checks if the view can be scrolled to the right.
 *
 * @return The result of `canScrollHorizontally(1)`.
 */
@Deprecated(message = "Use View.isScrolledToStart or View.isScrolledToEnd instead")
private val View.isScrolledToRight: Boolean
    get() = canScrollHorizontally(1)

/**
 * Checks if the view can be scrolled to the bottom.
 *
 * @return The result of `canScrollVertically(1)`.
 */
val View.isScrolledToBottom: Boolean
    get() = canScrollVertically(1)

/**
 * Checks the start side of the view, depending on the layout direction.
 * If the layout is left-to-right, returns the same as [isScrolledToLeft],
 * otherwise returns the result of [isScrolledToRight].
 */
val View.isScrolledToStart: Boolean
    get() = if (LayoutDirection.isLTR()) isScrolledToLeft else isScrolledToRight

/**
 * Checks the end side of the view, depending on the layout direction.
 * If the layout is left-to-right, returns the same as [isScrolledToRight],
 * otherwise returns the result of [isScrolledToLeft].
 */
val View.isScrolledToEnd: Boolean
    get() = if (LayoutDirection.isLTR()) isScrolledToRight else isScrolledToLeft
