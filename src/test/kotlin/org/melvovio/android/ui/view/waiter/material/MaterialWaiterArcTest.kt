package org.melvovio.android.ui.view.waiter.material

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialWaiterArcTest {

    @Test
    fun arcEndsStayOnTheCircle() {
        val arc = MaterialWaiterHelper.ArcParams()
        MaterialWaiterHelper(MaterialWaiterAnimationParams()).calculateArcParams(arc)
        assertTrue(arc.sweep >= 0f && arc.sweep < 360f)
    }

}
