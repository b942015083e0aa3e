/*
 * Gives content a fixed pixel size, ignoring both the parent's size and the content's preferred
 * size. Position is left to the direction, which is centered by default. Width and height come
 * from Context lambdas that are turned into whole pixels once, at construction. The wrapper
 * reports the same fixed size, so content and wrapper match.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import android.content.Context
import android.graphics.Point
import org.melvovio.android.base.utils.data.direction.Direction
import org.melvovio.android.base.utils.data.getter.px.pxInt

open class SizePartoutCalculator(
    context: Context,
    width: Context.() -> Float,
    height: Context.() -> Float,
    direction: Direction = Direction.center
) : DirectionPartoutCalculator(
    direction = direction
) {

    /**
     * Uses one size lambda for both axes, which gives a square.
     */
    constructor(
        context: Context,
        size: Context.() -> Float,
        direction: Direction = Direction.center
    ) : this(
        context = context,
        width = size,
        height = size,
        direction = direction
    )

    private val width = width.pxInt(context = context)
    private val height = height.pxInt(context = context)

    override fun calcContentSize(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Point
    ) {
        result.set(
            width,
            height
        )
    }

    override fun calcIntrinsicWrapperWidth(
        contentIntrinsicWidth: Int
    ): Int = width

    override fun calcIntrinsicWrapperHeight(
        contentIntrinsicHeight: Int
    ): Int = height

}
