/*
 * Turns the wall-clock time into arc start and sweep angles, writing them into a caller-owned
 * ArcParams.
 */
package org.melvovio.android.ui.view.waiter.material

import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams

class MaterialWaiterHelper(
    private val animationParams: MaterialWaiterAnimationParams
) {

    companion object {

        private const val DEGREES_IN_CIRCLE = 360.0

    }

    /**
     * Its fields are vars so the caller can reuse one instance for every frame.
     */
    data class ArcParams(
        var start: Float = 0f,
        var sweep: Float = 0f,
    )

    fun calculateArcParams(
        arcParams: ArcParams
    ) {
        val now = System.currentTimeMillis()
        /**
         * The start phase is the fraction of the period that has elapsed; for example, a period of
         * 1000 at time 12250 gives 0.25.
         */
        val startFaze = (now % animationParams.period.value).toFloat().toDouble() /
                animationParams.period.value
        val endFazeRaw = startFaze + animationParams.fazesDistancePercentage
        /**
         * The end phase is wrapped once; for example, 0.8 + 0.3 = 1.1 becomes 0.1. The rem(1) in
         * fazeToAngle still covers larger values.
         */
        val endFaze = if (endFazeRaw > 1) endFazeRaw - 1 else endFazeRaw
        /**
         * This offset keeps growing with time, which turns the whole arc, and it is reduced to
         * below 360.
         */
        val degreesOffset = (now / animationParams.degreesOffsetFactor).rem(
            DEGREES_IN_CIRCLE
        )
        val startAngleRaw = startFaze.fazeToAngle(degreesOffset)
        val endAngleRaw = endFaze.fazeToAngle(degreesOffset)
        arcParams.start = startAngleRaw.toFloat()
        val d = endAngleRaw - startAngleRaw
        /**
         * A negative difference means the end wrapped past the start; for example, start 300 and
         * end 20 give -280, which becomes a sweep of 80.
         */
        arcParams.sweep = (if (d >= 0) d else d + DEGREES_IN_CIRCLE).toFloat()
    }

    private fun Double.fazeToAngle(
        degreesOffset: Double
    ): Double {
        // Squaring the phase makes the angle move slowly near phase 0 and faster towards 1 before
        // the interpolator is applied. The result can exceed 360, and drawArc accepts that.
        val value = rem(1)
        return animationParams.lineSidesInterpolator.getInterpolation(
            (value * value).toFloat()
        ) * DEGREES_IN_CIRCLE + degreesOffset
    }

}
