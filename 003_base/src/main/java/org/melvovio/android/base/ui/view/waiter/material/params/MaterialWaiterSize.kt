/*
 * Derives a material waiter's dimensions from its radius, computing line width and preferred size
 * once at construction, and offers small, medium and large presets, with large as the default.
 */
package org.melvovio.android.base.ui.view.waiter.material.params

import android.graphics.Paint
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.dp
import org.melvovio.android.base.data.getter.px.plus
import org.melvovio.android.base.data.getter.px.px
import org.melvovio.android.base.data.getter.px.times

data class MaterialWaiterSize(
    val radius: Px,
    val lineWidthByRadius: Float = 0.2f,
    val lineCap: Paint.Cap = Paint.Cap.BUTT
) {

    /**
     * Scales with the radius, so the default factor 0.2 gives 4.8dp for the large preset's 24dp
     * radius.
     */
    val lineWidth: Px = radius * lineWidthByRadius
    /**
     * Diameter plus one line width plus a fixed 2 px; for the large preset this is 48dp + 4.8dp +
     * 2px.
     */
    val preferredSize: Px = (radius * 2 + lineWidth) + additionalSizeToPreferred

    companion object {

        private val additionalSizeToPreferred: Px = 2.px

        val small: MaterialWaiterSize =
            MaterialWaiterSize(
                radius = 12.dp,
            )

        val medium: MaterialWaiterSize =
            MaterialWaiterSize(
                radius = 16.dp,
            )

        val large: MaterialWaiterSize =
            MaterialWaiterSize(
                radius = 24.dp,
            )

        val default: MaterialWaiterSize = large

    }

}
