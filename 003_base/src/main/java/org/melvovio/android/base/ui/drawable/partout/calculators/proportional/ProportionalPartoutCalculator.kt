package org.melvovio.android.base.ui.drawable.partout.calculators.proportional

import android.graphics.Point
import org.melvovio.android.base.ui.drawable.partout.calculators.DirectionPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.NoResizeWrapperSizeCalculator
import org.melvovio.android.base.utils.data.direction.Direction
import kotlin.math.max
import kotlin.math.min

/**
 * Scales the content by one factor on both axes (keeping its aspect ratio), chosen by calcScale
 * from the parent/content ratios of the two axes. Content without an intrinsic size fills the
 * parent.
 */
abstract class ProportionalPartoutCalculator(
    direction: Direction,
) : DirectionPartoutCalculator(
    direction = direction,
), NoResizeWrapperSizeCalculator {

    protected abstract fun calcScale(
        scaleX: Float,
        scaleY: Float,
    ): Float

    override fun calcContentSize(
        parentWidth: Int,
        parentHeight: Int,
        contentPreferredWidth: Int,
        contentPreferredHeight: Int,
        result: Point,
    ) {
        if (contentPreferredWidth <= 0 || contentPreferredHeight <= 0) {
            result.set(parentWidth, parentHeight)
            return
        }
        val scale = calcScale(
            scaleX = parentWidth.toFloat() / contentPreferredWidth,
            scaleY = parentHeight.toFloat() / contentPreferredHeight,
        )
        result.set(
            (contentPreferredWidth * scale).toInt(),
            (contentPreferredHeight * scale).toInt(),
        )
    }

}

/**
 * The content fits entirely inside the parent.
 */
open class InsidePartoutCalculator(
    direction: Direction = Direction.center,
) : ProportionalPartoutCalculator(direction) {

    override fun calcScale(scaleX: Float, scaleY: Float): Float = min(scaleX, scaleY)

}

/**
 * The content covers the whole parent; parts of it may lie outside.
 */
open class OutsidePartoutCalculator(
    direction: Direction = Direction.center,
) : ProportionalPartoutCalculator(direction) {

    override fun calcScale(scaleX: Float, scaleY: Float): Float = max(scaleX, scaleY)

}
