package org.melvovio.android.base.ui

/**
 * Tells whether a point lies inside something.
 */
interface ContainsPointChecker {

    fun checkContainsPoint(x: Float, y: Float): Boolean

}
