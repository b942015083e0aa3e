/*
 * Companion factory for SideOffsetCalculator with Side.end as the default side; it returns the
 * concrete type, not the interface.
 */
package org.melvovio.android.base.utils.animation.emergence.offset.calculator

import org.melvovio.android.base.utils.data.side.Side

fun OffsetCalculator.Companion.side(
    fromSide: Side = Side.end,
): SideOffsetCalculator = SideOffsetCalculator(
    fromSide = fromSide,
)
