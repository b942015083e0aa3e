/*
 * Sizes content as its preferred size times a factor per axis, ignoring the parent's size.
 * Position is left to the direction, which is centered by default. Factors become floats once, and
 * products are truncated toward zero, so a width of 25 at scale 1.5 becomes 37. The wrapper's
 * intrinsic size uses the same scaling as the content.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import android.graphics.Point
import org.melvovio.android.base.utils.data.direction.Direction

open class ScalePartoutCalculator(
    scaleX: Number,
    scaleY: Number,
    direction: Direction = Direction.center
) : DirectionPartoutCalculator(
    direction = direction
) {

    constructor(
        scale: Number,
        direction: Direction = Direction.center
    ) : this(
        scaleX = scale,
        scaleY = scale,
        direction = direction
    )

    private val scaleX = scaleX.toFloat()
    private val scaleY = scaleY.toFloat()

    override fun calcContentSize(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Point
    ) {
        result.set(
            (contentPreferredWidth * scaleX).toInt(),
            (contentPreferredHeight * scaleY).toInt()
        )
    }

    override fun calcIntrinsicWrapperWidth(
        contentIntrinsicWidth: Int
    ): Int = (contentIntrinsicWidth * scaleX).toInt()

    override fun calcIntrinsicWrapperHeight(
        contentIntrinsicHeight: Int
    ): Int = (contentIntrinsicHeight * scaleY).toInt()

}
