/*
 * Read access to the measured width and height, both nullable.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

interface ViewMeasuredSizeGetter {

    val measuredWidth: Int?

    val measuredHeight: Int?

}
