package org.melvovio.android.ui.drawable.partout.calculators.choose

import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.toBaseDirection
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.InsideOrLargerPartoutCalculator as BaseInsideOrLargerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.InsideOrSmallerPartoutCalculator as BaseInsideOrSmallerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.OutsideOrLargerPartoutCalculator as BaseOutsideOrLargerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.OutsideOrSmallerPartoutCalculator as BaseOutsideOrSmallerPartoutCalculator

/**
 * Fits inside the parent, but never shrinks the content below its own size.
 */
class InsideOrLargerPartoutCalculator(
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseInsideOrLargerPartoutCalculator(direction.toBaseDirection())

/**
 * Fits inside the parent, but never enlarges the content beyond its own size.
 */
class InsideOrSmallerPartoutCalculator(
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseInsideOrSmallerPartoutCalculator(direction.toBaseDirection())

/**
 * Covers the parent, but never shrinks the content below its own size.
 */
class OutsideOrLargerPartoutCalculator(
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseOutsideOrLargerPartoutCalculator(direction.toBaseDirection())

/**
 * Covers the parent, but never enlarges the content beyond its own size.
 */
class OutsideOrSmallerPartoutCalculator(
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseOutsideOrSmallerPartoutCalculator(direction.toBaseDirection())
