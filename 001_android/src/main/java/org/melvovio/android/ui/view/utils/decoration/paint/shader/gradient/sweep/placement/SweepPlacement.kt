/*
 * Contract for placing a sweep gradient: calculate fills a SweepGradientInfo from bounds. The
 * empty companion lets factories such as simple be attached as extensions.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientInfo

interface SweepPlacement {

    fun calculate(bounds: RectF, result: SweepGradientInfo)

    companion object
}
