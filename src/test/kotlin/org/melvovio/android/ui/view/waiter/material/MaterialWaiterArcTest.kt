/*
 * Calls MaterialWaiterHelper.calculateArcParams once, with an interpolator that returns its input
 * unchanged and records it. The two recorded values are checked against each other and against the
 * computed sweep.
 */
package org.melvovio.android.ui.view.waiter.material

import android.view.animation.Interpolator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import kotlin.math.sqrt

class MaterialWaiterArcTest {

    @Test
    fun arcEndLeadsItsStartByTheDistanceAndSweepStaysInOneTurn() {
        // Linear; records the squared start and end phases.
        val phases = ArrayList<Float>()
        val params = MaterialWaiterHelper.ArcParams()
        // The first recorded input is the start phase and the second the end phase.
        MaterialWaiterHelper(MaterialWaiterAnimationParams(lineSidesInterpolator = Interpolator { it.also(phases::add) }))
            .calculateArcParams(params)
        // The square roots of the two phases differ by 0.4, wrapped into the range 0 to 1.
        assertEquals((sqrt(phases[0].toDouble()) + 0.4) % 1.0, sqrt(phases[1].toDouble()), 1e-3)
        // The sweep is the phase difference in degrees, moved into 0 to 360. For example, phases
        // 0.81 and 0.04 give -277.2 + 360 = 82.8.
        assertEquals(((phases[1] - phases[0]) * 360f + 360f) % 360f, params.sweep, 0.05f)
    }

}
