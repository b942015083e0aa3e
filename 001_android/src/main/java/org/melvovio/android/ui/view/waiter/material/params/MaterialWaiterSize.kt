/*
 * Derives the waiter's geometry from one radius: the line width scales with the radius, and the
 * preferred size adds the diameter, line width and a fixed margin.
 */
package org.melvovio.android.ui.view.waiter.material.params

import android.graphics.Paint
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.asDp
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.getter.px.plus
import org.melvovio.android.utils.data.getter.px.times

data class MaterialWaiterSize(
    val radius: Px,
    val lineWidthByRadius: Float = 0.2f,
    val lineCap: Paint.Cap = Paint.Cap.BUTT
) {

    companion object {

        private val ADDITIONAL_SIZE_TO_PREFERRED: Px = 2.asPx

        val SMALL: MaterialWaiterSize = MaterialWaiterSize(12.asDp)

        val MEDIUM: MaterialWaiterSize = MaterialWaiterSize(16.asDp)

        val LARGE: MaterialWaiterSize = MaterialWaiterSize(24.asDp)

        /**
         * DEFAULT is the same instance as LARGE, not a copy.
         */
        val DEFAULT: MaterialWaiterSize = LARGE

    }

    /**
     * Example: LARGE with radius 24dp and factor 0.2 gives a 4.8dp line.
     */
    val lineWidth: Px = radius * lineWidthByRadius

    /**
     * For LARGE this gives 48dp plus 4.8dp plus 2px.
     */
    val preferredSize: Px = radius * 2 + lineWidth + ADDITIONAL_SIZE_TO_PREFERRED

}
