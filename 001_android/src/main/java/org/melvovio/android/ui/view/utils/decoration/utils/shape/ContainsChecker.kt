/*
 * Point test that shapes implement to report whether (x, y) lies inside them.
 */
package org.melvovio.android.ui.view.utils.decoration.utils.shape

interface ContainsChecker {

    fun contains(x: Float, y: Float): Boolean
}
