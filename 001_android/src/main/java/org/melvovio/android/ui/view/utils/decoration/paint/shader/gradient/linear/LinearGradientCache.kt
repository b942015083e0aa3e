/*
 * Builds Android LinearGradient shaders from LinearGradientInfo for the GradientCache base class
 * through its build override. The endpoints and tyleMode always come from the info, and colors
 * picks which constructor is used.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear

import android.graphics.LinearGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.GradientCache

class LinearGradientCache : GradientCache<LinearGradient, String, LinearGradientInfo>() {

    override fun build(info: LinearGradientInfo): LinearGradient =
            info.run {
                // colors.get is given two builders: one for a start and end color, and one for a
                // color array with optional positions, where null positions space the colors
                // evenly.
                colors.get(
                        { fromColor: Int, toColor: Int ->
                            LinearGradient(fromX, fromY, toX, toY, fromColor, toColor, tyleMode)
                        },
                        { colorsArray: IntArray, positionsArray: FloatArray? ->
                            LinearGradient(fromX, fromY, toX, toY, colorsArray, positionsArray, tyleMode)
                        }
                )
            }

}
