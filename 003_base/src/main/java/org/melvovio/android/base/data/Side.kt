package org.melvovio.android.base.data

/**
 * A side of a rectangle.
 */
enum class Side {
    left,
    top,
    right,
    bottom,
}
