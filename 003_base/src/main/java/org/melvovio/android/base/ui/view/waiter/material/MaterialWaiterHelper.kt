/*
 * Turns the wall-clock time into the start and sweep angles of the arc, keeping no state apart
 * from its parameters. Two phases, a fixed fraction of the period apart, are each squared and
 * passed through lineSidesCurver. Each is then scaled to degrees and shifted by an offset that
 * grows with time, so the arc both rotates and changes length.
 */
package org.melvovio.android.base.ui.view.waiter.material

import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterAnimationParams

class MaterialWaiterHelper(
    private val animationParams: MaterialWaiterAnimationParams
) {

    data class ArcParams(

        var start: Float = 0f,

        var sweep: Float = 0f
    )

    fun calculateArcParams(
        arcParams: ArcParams
    ) {
        val now = System.currentTimeMillis()
        /**
         * Phase within the period, in [0, 1); with a 1000 ms period and now % 1000 = 250, it is
         * 0.25.
         */
        val startFaze = (now % animationParams.period.milliseconds).toFloat() / animationParams.period.milliseconds.toDouble()
        var endFaze = startFaze + animationParams.fazesDistancePercentage
        /**
         * Wraps the end phase back into range, so 0.8 + 0.3 = 1.1 becomes 0.1.
         */
        if (endFaze > 1.0) {
            endFaze -= 1.0
        }
        val degreesOffset = (now / animationParams.degreesOffsetFactor) % degreesInCircle
        val startAngle = fazeToAngle(
            faze = startFaze,
            degreesOffset = degreesOffset
        )
        val endAngle = fazeToAngle(
            faze = endFaze,
            degreesOffset = degreesOffset
        )
        arcParams.start = startAngle.toFloat()
        // A negative sweep is wrapped around the full circle
        arcParams.sweep = (endAngle - startAngle).let {
            if (it >= 0) it else it + degreesInCircle
        }.toFloat()
    }

    /**
     * The phase is squared before the curver, so 0.5 becomes 0.25 before curving and scaling by
     * 360.
     */
    private fun fazeToAngle(
        faze: Double,
        degreesOffset: Double
    ): Double = (faze % 1.0).let { (it * it).toFloat() }
        .let(animationParams.lineSidesCurver)
        .let { it * degreesInCircle }
        .let { it + degreesOffset }

    companion object {

        private const val degreesInCircle = 360.0
    }
}
