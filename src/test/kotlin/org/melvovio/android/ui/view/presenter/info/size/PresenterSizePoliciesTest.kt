package org.melvovio.android.ui.view.presenter.info.size

import android.view.View.MeasureSpec
import android.view.animation.LinearInterpolator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.presenter.fixed
import org.melvovio.android.ui.view.presenter.info.size.presenter.independent
import org.melvovio.android.ui.view.presenter.info.size.presenter.matchParent
import org.melvovio.android.ui.view.presenter.info.size.presenter.wrapContent
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenterSizePoliciesTest {

    private class Showing(
        override val measuredWidth: Int?,
        override val visibilityPercentage: Float,
    ) : ShowingMeasurable {
        override val measuredHeight: Int? = measuredWidth
    }

    private val linear = LinearInterpolator()
    private val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    private fun atMost(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST)
    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    private fun PresenterSizeCalculator.width(spec: Int, vararg showing: Showing) =
        calcPresenterSize(spec, showing.toList(), ViewMeasuredSizeGetter::measuredWidth)

    @Test
    fun wrapContentTakesTheVisibilityWeightedSizeFittedIntoTheSpec() {
        val wrap = PresenterSizeCalculator.wrapContent(SizeCalculator.smooth(linear))
        val outgoing = Showing(100, 0.25f)
        val incoming = Showing(200, 0.75f)
        // (100 * 0.25 + 200 * 0.75) / (0.25 + 0.75)
        assertEquals(175, wrap.width(unspecified, outgoing, incoming))
        assertEquals(150, wrap.width(atMost(150), outgoing, incoming))
        assertEquals(300, wrap.width(exactly(300), outgoing, incoming))
        // A lone view grows from nothing with its own visibility.
        assertEquals(50, wrap.width(unspecified, Showing(200, 0.25f)))
        assertEquals(0, wrap.width(unspecified))
    }

    @Test
    fun smoothCountsAnEmptyViewAsZeroWhileWideLeavesItOut() {
        val showing = arrayOf(Showing(null, 0.5f), Showing(100, 0.5f), Showing(300, 0.5f))
        val smooth = PresenterSizeCalculator.wrapContent(SizeCalculator.smooth(linear))
        val wide = PresenterSizeCalculator.wrapContent(SizeCalculator.wide(linear))
        assertEquals(133, smooth.width(unspecified, *showing))
        assertEquals(200, wide.width(unspecified, *showing))
    }

    @Test
    fun fixedMatchParentAndIndependentSizesIgnoreTheContent() {
        val content = Showing(500, 1f)
        val fixed = PresenterSizeCalculator.fixed(48)
        assertEquals(48, fixed.width(unspecified, content))
        assertEquals(30, fixed.width(atMost(30), content))
        val matchParent = PresenterSizeCalculator.matchParent(forUnspecified = 10)
        assertEquals(320, matchParent.width(atMost(320), content))
        assertEquals(10, matchParent.width(unspecified, content))
        val half = PresenterSizeCalculator.independent { spec -> MeasureSpec.getSize(spec) / 2 }
        assertEquals(60, half.width(exactly(120), content))
    }

    @Test
    fun onlyContentIndependentSidesLetThePresenterSkipRemeasuring() {
        assertFalse(PresenterInfo().contentSizeIndependent)
        val fixed = PresenterSizeCalculator.fixed(48)
        assertFalse(PresenterInfo(width = fixed).contentSizeIndependent)
        assertTrue(PresenterInfo(width = fixed, height = PresenterSizeCalculator.matchParent()).contentSizeIndependent)
    }

}
