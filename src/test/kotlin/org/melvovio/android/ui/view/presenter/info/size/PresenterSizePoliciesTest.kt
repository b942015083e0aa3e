/*
 * Checks how presenter size calculators turn a measure spec and a list of showing views into one
 * width. The private Showing class fakes a ShowingMeasurable that has only a width and a
 * visibility share. The width helper passes the spec and that list to calcPresenterSize and reads
 * each view's width through ViewMeasuredSizeGetter::measuredWidth. The cases cover wrapContent
 * with the smooth and wide size calculators, fixed and matchParent, and the contentSizeIndependent
 * flag of PresenterInfo.
 */
package org.melvovio.android.ui.view.presenter.info.size

import android.view.View.MeasureSpec
import android.view.animation.LinearInterpolator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.presenter.fixed
import org.melvovio.android.ui.view.presenter.info.size.presenter.matchParent
import org.melvovio.android.ui.view.presenter.info.size.presenter.wrapContent
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenterSizePoliciesTest {

    /**
     * The height is always null, so only the width and the visibility share feed the calculators.
     */
    private class Showing(override val measuredWidth: Int?, override val visibilityPercentage: Float) : ShowingMeasurable {
        override val measuredHeight: Int? = null
    }

    /**
     * The spec size 0 with UNSPECIFIED sets no cap, while atMost150 limits any result to 150.
     */
    private val free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    private val atMost150 = MeasureSpec.makeMeasureSpec(150, MeasureSpec.AT_MOST)

    /**
     * Wraps the varargs into a list so each case reads as one call on the calculator under check.
     */
    private fun PresenterSizeCalculator.width(spec: Int, vararg showing: Showing) =
        calcPresenterSize(spec, showing.toList(), ViewMeasuredSizeGetter::measuredWidth)

    @Test
    fun wrapContentWeighsSizesByVisibilityAndWideLeavesEmptyViewsOut() {
        val smooth = PresenterSizeCalculator.wrapContent(SizeCalculator.smooth(LinearInterpolator()))
        // (100 * 0.25 + 200 * 0.75) / 1, capped by AT_MOST; a lone view grows with its visibility.
        assertEquals(175, smooth.width(free, Showing(100, 0.25f), Showing(200, 0.75f)))
        // The same weighted 175 is clamped to the AT_MOST limit of 150.
        assertEquals(150, smooth.width(atMost150, Showing(100, 0.25f), Showing(200, 0.75f)))
        // 200 * 0.25 = 50.
        assertEquals(50, smooth.width(free, Showing(200, 0.25f)))
        val three = arrayOf(Showing(null, 0.5f), Showing(100, 0.5f), Showing(300, 0.5f))
        // 133 matches (0 * 0.5 + 100 * 0.5 + 300 * 0.5) / 1.5: the view with no width counts as
        // zero, yet its visibility still joins the divisor.
        assertEquals(133, smooth.width(free, *three))
        // Wide drops the view with no width, giving (100 * 0.5 + 300 * 0.5) / 1.0 = 200.
        assertEquals(200, PresenterSizeCalculator.wrapContent(SizeCalculator.wide(LinearInterpolator())).width(free, *three))
    }

    @Test
    fun fixedAndMatchParentIgnoreTheContent() {
        val fixed = PresenterSizeCalculator.fixed(48)
        // The 500 px content is ignored and the fixed 48 comes back.
        assertEquals(48, fixed.width(free, Showing(500, 1f)))
        // matchParent takes the spec size of 150, whatever the content is.
        assertEquals(150, PresenterSizeCalculator.matchParent().width(atMost150, Showing(500, 1f)))
        // With only the width given, the flag is false; adding a matchParent height below makes it
        // true.
        assertEquals(false, PresenterInfo(width = fixed).contentSizeIndependent)
        assertEquals(true, PresenterInfo(width = fixed, height = PresenterSizeCalculator.matchParent()).contentSizeIndependent)
    }

}
