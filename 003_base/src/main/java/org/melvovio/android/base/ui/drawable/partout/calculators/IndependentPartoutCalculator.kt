/*
 * Keeps content at its exact preferred size, using scale 1, and positions it by the given
 * direction.
 */
package org.melvovio.android.base.ui.drawable.partout.calculators

import org.melvovio.android.base.utils.data.direction.Direction

class IndependentPartoutCalculator(
    direction: Direction
) : ScalePartoutCalculator(1, direction)
