package org.melvovio.android.base.ui.drawable.partout.calculators.choose

import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.InsidePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.OutsidePartoutCalculator
import org.melvovio.android.base.utils.data.direction.Direction

/**
 * Fits inside the parent, but never shrinks the content below its own size.
 */
class InsideOrLargerPartoutCalculator(
    direction: Direction = Direction.center,
) : InsidePartoutCalculator(direction) {

    override fun calcScale(scaleX: Float, scaleY: Float): Float =
        super.calcScale(scaleX, scaleY).coerceAtLeast(1f)

}

/**
 * Fits inside the parent, but never enlarges the content beyond its own size.
 */
class InsideOrSmallerPartoutCalculator(
    direction: Direction = Direction.center,
) : InsidePartoutCalculator(direction) {

    override fun calcScale(scaleX: Float, scaleY: Float): Float =
        super.calcScale(scaleX, scaleY).coerceAtMost(1f)

}

/**
 * Covers the parent, but never shrinks the content below its own size.
 */
class OutsideOrLargerPartoutCalculator(
    direction: Direction = Direction.center,
) : OutsidePartoutCalculator(direction) {

    override fun calcScale(scaleX: Float, scaleY: Float): Float =
        super.calcScale(scaleX, scaleY).coerceAtLeast(1f)

}

/**
 * Covers the parent, but never enlarges the content beyond its own size.
 */
class OutsideOrSmallerPartoutCalculator(
    direction: Direction = Direction.center,
) : OutsidePartoutCalculator(direction) {

    override fun calcScale(scaleX: Float, scaleY: Float): Float =
        super.calcScale(scaleX, scaleY).coerceAtMost(1f)

}
