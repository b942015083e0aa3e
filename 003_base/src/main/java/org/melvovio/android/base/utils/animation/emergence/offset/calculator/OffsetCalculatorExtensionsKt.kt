/*
 * Builds an OffsetCalculator from a lambda. Because the function is inline and the parameter is
 * crossinline, the lambda goes into the anonymous object's calcOffset and cannot return
 * non-locally.
 */
package org.melvovio.android.base.utils.animation.emergence.offset.calculator

import org.melvovio.android.base.utils.animation.emergence.offset.Offset

inline fun OffsetCalculator.Companion.create(
    crossinline calcOffset: (
        visibilityPercentage: Float,
        result: Offset,
    ) -> Unit,
): OffsetCalculator = object : OffsetCalculator {

    override fun calcOffset(
        visibilityPercentage: Float,
        result: Offset,
    ) = calcOffset.invoke(
        visibilityPercentage,
        result,
    )

}
