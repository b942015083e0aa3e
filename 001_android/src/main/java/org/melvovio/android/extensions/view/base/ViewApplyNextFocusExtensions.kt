/*
 * Sets the ids that focus navigation moves to from this view, with one chainable extension per
 * direction. Each one calls the matching View setter and returns the receiver for further calls.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

/**
 * Ids are passed through as given, with no check here that a view with that id exists.
 */
fun <V : View> V.applyNextClusterForwardId(nextClusterForwardId: Int): V = apply {
    setNextClusterForwardId(nextClusterForwardId)
}

fun <V : View> V.applyNextFocusDownId(nextFocusDownId: Int): V = apply {
    setNextFocusDownId(nextFocusDownId)
}

fun <V : View> V.applyNextFocusForwardId(nextFocusForwardId: Int): V = apply {
    setNextFocusForwardId(nextFocusForwardId)
}

fun <V : View> V.applyNextFocusLeftId(nextFocusLeftId: Int): V = apply {
    setNextFocusLeftId(nextFocusLeftId)
}

fun <V : View> V.applyNextFocusRightId(nextFocusRightId: Int): V = apply {
    setNextFocusRightId(nextFocusRightId)
}

fun <V : View> V.applyNextFocusUpId(nextFocusUpId: Int): V = apply {
    setNextFocusUpId(nextFocusUpId)
}
