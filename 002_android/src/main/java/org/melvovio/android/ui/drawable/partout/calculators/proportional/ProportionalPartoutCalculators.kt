package org.melvovio.android.ui.drawable.partout.calculators.proportional

import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.toBaseDirection
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.InsidePartoutCalculator as BaseInsidePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.OutsidePartoutCalculator as BaseOutsidePartoutCalculator

/**
 * The content keeps its aspect ratio and fits entirely inside the parent.
 */
class InsidePartoutCalculator(
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseInsidePartoutCalculator(direction.toBaseDirection())

/**
 * The content keeps its aspect ratio and covers the whole parent.
 */
class OutsidePartoutCalculator(
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseOutsidePartoutCalculator(direction.toBaseDirection())
