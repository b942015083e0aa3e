package org.melvovio.android.ui.view.waiter.material

import android.view.animation.Interpolator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import kotlin.math.sqrt

class MaterialWaiterArcTest {

    /** Linear, and remembers the squared phases the helper hands it (start first, then end). */
    private class Recording : Interpolator {
        val inputs = ArrayList<Float>()
        override fun getInterpolation(input: Float): Float = input.also { inputs += it }
    }

    private fun arc(distance: Double): Pair<MaterialWaiterHelper.ArcParams, List<Float>> {
        val interpolator = Recording()
        val helper = MaterialWaiterHelper(
            MaterialWaiterAnimationParams(
                fazesDistancePercentage = distance,
                lineSidesInterpolator = interpolator,
            )
        )
        return MaterialWaiterHelper.ArcParams().also(helper::calculateArcParams) to interpolator.inputs
    }

    @Test
    fun arcEndLeadsItsStartByTheFazesDistanceAndSweepStaysInOneTurn() {
        repeat(20) {
            val (params, phases) = arc(distance = 0.4)
            val start = sqrt(phases[0].toDouble())
            val end = sqrt(phases[1].toDouble())
            // The end phase is the start phase plus 0.4, wrapped past 1.
            assertEquals((start + 0.4) % 1.0, end, 1e-3)
            // The start angle is the eased start phase in degrees plus the slow rotation (0..360).
            val rotation = params.start - phases[0] * 360f
            assertEquals(true, rotation in 0f..360f)
            // The sweep is the angle between the eased phases, folded into [0, 360).
            val expectedSweep = ((phases[1] - phases[0]) * 360f + 360f) % 360f
            assertEquals(expectedSweep, params.sweep, 0.05f)
            assertEquals(true, params.sweep >= 0f && params.sweep < 360f)
            Thread.sleep(7)
        }
    }

    @Test
    fun zeroDistanceGivesNoArc() {
        assertEquals(0f, arc(distance = 0.0).first.sweep, 0f)
    }

}
