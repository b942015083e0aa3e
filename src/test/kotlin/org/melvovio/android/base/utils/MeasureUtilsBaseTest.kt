package org.melvovio.android.base.utils

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.utils.data.getter.px.px
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeasureUtilsBaseTest {

    private val atMost200 = MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST)
    private val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    @Test
    fun specsAreFittedAndResized() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(200, MeasureUtils.fit(atMost200, 300))
        assertEquals(120, MeasureUtils.fit(context, MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), 300.px))
        assertEquals(MeasureSpec.makeMeasureSpec(184, MeasureSpec.AT_MOST), MeasureUtils.changeSize(atMost200, -16))
        assertEquals("AT_MOST", MeasureUtils.getModeName(atMost200))
    }

    @Test
    fun unspecifiedHasNoBoundAndIsNotResized() {
        assertNull(MeasureUtils.maxOrNull(unspecified))
        assertEquals(48, MeasureUtils.max(unspecified, forUnspecified = 48))
        assertEquals(unspecified, MeasureUtils.changeSize(unspecified, 10))
        assertEquals(70, MeasureUtils.fit(unspecified, 70))
    }

}
