package org.melvovio.android.ui.drawable.partout.calculators

import android.content.Context
import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator
import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.insets.Insets
import org.melvovio.android.base.ui.drawable.partout.calculators.IndependentPartoutCalculator as BaseIndependentPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.InsetsPartoutCalculator as BaseInsetsPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.ScalePartoutCalculator as BaseScalePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.SizePartoutCalculator as BaseSizePartoutCalculator
import org.melvovio.android.base.utils.data.direction.Direction as BaseDirection

/**
 * The base direction with the same horizontal and vertical values (START/CENTER/END), which the
 * base calculators place the content by.
 */
internal fun Direction.toBaseDirection(): BaseDirection = BaseDirection.values().first {
    it.horizontal.name == horizontal.name.lowercase() && it.vertical.name == vertical.name.lowercase()
}

/**
 * The content keeps its own intrinsic size and is only placed by [direction].
 */
class IndependentPartoutCalculator(
    direction: Direction,
) : PartoutCalculator by BaseIndependentPartoutCalculator(direction.toBaseDirection())

/**
 * The content fills the parent less the [insets] (start on the left, end on the right).
 */
class InsetsPartoutCalculator(
    context: Context,
    insets: Insets,
) : PartoutCalculator by BaseInsetsPartoutCalculator(
    context = context,
    insets = Edges(insets.start, insets.top, insets.end, insets.bottom),
)

/**
 * The content's intrinsic size multiplied by [scaleX] and [scaleY], placed by [direction].
 */
class ScalePartoutCalculator(
    scaleX: Number,
    scaleY: Number,
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseScalePartoutCalculator(scaleX, scaleY, direction.toBaseDirection()) {

    constructor(
        scale: Number,
        direction: Direction = Direction.center,
    ) : this(
        scaleX = scale,
        scaleY = scale,
        direction = direction,
    )

}

/**
 * The content gets the fixed [width] x [height], placed by [direction].
 */
class SizePartoutCalculator(
    context: Context,
    width: Px,
    height: Px,
    direction: Direction = Direction.center,
) : PartoutCalculator by BaseSizePartoutCalculator(context, width, height, direction.toBaseDirection()) {

    constructor(
        context: Context,
        size: Px,
        direction: Direction = Direction.center,
    ) : this(
        context = context,
        width = size,
        height = size,
        direction = direction,
    )

}
