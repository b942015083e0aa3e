/*
 * Sizes the waiter from a radius, deriving stroke width and preferred size from it, with small,
 * medium and large presets.
 */
package org.melvovio.android.ui.view.waiter.material.params

import android.graphics.Paint
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.dp
import org.melvovio.android.utils.data.getter.px.px

data class MaterialWaiterSize(
    val radius: Px,
    val lineWidthByRadius: Float = 0.2f,
    val lineCap: Paint.Cap = Paint.Cap.BUTT,
) {

    companion object {

        private val additionalSizeToPreferred = 2.px

        val small = MaterialWaiterSize(
            radius = 12.dp,
        )

        val medium = MaterialWaiterSize(
            radius = 16.dp,
        )

        val large = MaterialWaiterSize(
            radius = 24.dp,
        )

        val default = large

    }

    /**
     * Stroke width scales with radius, e.g. 24 dp × 0.2 = 4.8 dp.
     */
    val lineWidth = radius * lineWidthByRadius

    /**
     * Diameter plus a full stroke (half a stroke on each side) plus 2 px, e.g. 48 dp + 4.8 dp + 2
     * px.
     */
    val preferredSize = radius * 2 + lineWidth + additionalSizeToPreferred

}
