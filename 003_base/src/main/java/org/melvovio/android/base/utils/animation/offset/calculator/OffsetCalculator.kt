/*
 * Contract for filling a caller-owned Offset from a progress value of type P; the empty companion
 * hosts factory extensions such as side.
 */
package org.melvovio.android.base.utils.animation.offset.calculator

import org.melvovio.android.base.utils.animation.offset.Offset

interface OffsetCalculator<P> {

    fun calcOffset(percentage: P, result: Offset)

    companion object
}
