/*
 * Maps the along and across sides of a Context's layout to concrete Directions, treating portrait
 * as a vertical along axis and every other orientation as horizontal, matching Context.course.
 */
package org.melvovio.android.base.utils.data.direction

import android.content.Context
import android.content.res.Configuration

/**
 * Portrait gives top; any other orientation, including an undefined one, gives start.
 */
val Context.alongStartDirection: Direction
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Direction.top
    } else {
        Direction.start
    }

val Context.alongEndDirection: Direction
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Direction.bottom
    } else {
        Direction.end
    }

val Context.acrossStartDirection: Direction
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Direction.start
    } else {
        Direction.top
    }

val Context.acrossEndDirection: Direction
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Direction.end
    } else {
        Direction.bottom
    }

// Same corner in both orientations
val Context.alongStartAcrossStartDirection: Direction
    get() = Direction.startTop

// Same corner in both orientations
val Context.alongEndAcrossEndDirection: Direction
    get() = Direction.endBottom

/**
 * Combines alongStart with acrossEnd: portrait pairs top with end into endTop, landscape pairs
 * start with bottom into startBottom.
 */
val Context.alongStartAcrossEndDirection: Direction
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Direction.endTop
    } else {
        Direction.startBottom
    }

/**
 * Mirror of the previous corner: portrait pairs bottom with start into startBottom, landscape
 * pairs end with top into endTop.
 */
val Context.alongEndAcrossStartDirection: Direction
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Direction.startBottom
    } else {
        Direction.endTop
    }
