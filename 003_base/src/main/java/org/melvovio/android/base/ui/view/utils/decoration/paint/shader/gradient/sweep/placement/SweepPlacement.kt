/*
 * Places a sweep gradient within given bounds, writing the outcome into a caller-supplied
 * SweepGradientInfo rather than returning one.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.placement

import android.graphics.RectF
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientInfo

interface SweepPlacement {

    fun calculate(
        bounds: RectF,
        result: SweepGradientInfo,
    )

    /**
     * Empty, so factory extensions can be declared as SweepPlacement.Companion members.
     */
    companion object
}
