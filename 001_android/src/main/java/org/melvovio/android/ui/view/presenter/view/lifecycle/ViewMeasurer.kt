/*
 * Takes width and height measure specs to measure a view.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

interface ViewMeasurer {

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int)

}
