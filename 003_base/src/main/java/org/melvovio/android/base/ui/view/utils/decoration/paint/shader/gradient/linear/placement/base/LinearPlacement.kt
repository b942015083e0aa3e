/*
 * Writes gradient end points for the given bounds into result; the empty companion lets extensions
 * such as horizontal attach to it.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base

import android.graphics.RectF

import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo

interface LinearPlacement {

    companion object

    fun calculate(bounds: RectF, result: LinearGradientInfo)

}
