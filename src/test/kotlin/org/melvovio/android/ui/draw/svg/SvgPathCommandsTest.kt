package org.melvovio.android.ui.draw.svg

import android.graphics.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.melvovio.android.utils.ScaleManager
import org.robolectric.*
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class SvgPathCommandsTest {

    private val context = RuntimeEnvironment.getApplication()

    // The dp factor is cached from the first context that asks for it, here or in an earlier test:
    // a scale change drops it, so this test reads its own xhdpi metrics and later tests theirs.
    @Before
    @After
    fun dropCachedDensity() {
        ScaleManager.scale = 2f
        ScaleManager.scale = 1f
    }

    private fun Path.bounds() = RectF().also { computeBounds(it, true) }

    @Test
    fun dpCommandsBecomePixelsAtDensityTwo() {
        val path = Path().svg(context) { M(1f, 1f); h(10f); v(5f); L(1f, 6f); Z() }
        assertEquals(RectF(2f, 2f, 22f, 12f), path.bounds())
    }

    @Test
    fun relativeAndSmoothCurvesMatchTheirAbsoluteForms() {
        val relative = Path().svg(context) { M(10f, 10f); c(0f, 10f, 10f, 10f, 10f, 0f); s(10f, -10f, 10f, 0f); t(10f, 0f) }
        val absolute = Path().svg(context) { M(10f, 10f); C(10f, 20f, 20f, 20f, 20f, 10f); C(20f, 0f, 30f, 0f, 30f, 10f); Q(30f, 10f, 40f, 10f) }
        assertEquals(absolute.bounds(), relative.bounds())
        // Control points in px: the reflected one of S at y = 0 dp, the first curve's at 20 dp.
        assertEquals(RectF(20f, 0f, 80f, 40f), relative.bounds())
        // After a line, S takes the current point as its first control point.
        val smooth = Path().svg(context) { M(0f, 0f); L(10f, 0f); S(20f, 10f, 30f, 0f) }
        val cubic = Path().svg(context) { M(0f, 0f); L(10f, 0f); C(10f, 0f, 20f, 10f, 30f, 0f) }
        assertEquals(PathMeasure(cubic, false).length, PathMeasure(smooth, false).length, 0.01f)
    }

    @Test
    fun relativeMoveStartsTheSubpathThatZCloses() {
        // z closes to the second subpath's start (40, 30), from where h goes 5 dp left.
        val path = Path().svg(context) { M(10f, 10f); L(40f, 10f); m(0f, 20f); l(20f, 0f); l(0f, 20f); z(); h(-5f) }
        assertEquals(RectF(20f, 20f, 120f, 100f), path.bounds())
    }

    @Test
    fun arcReachesTheFarSideOfItsCircle() {
        val up = Path().svg(context) { M(0f, 0f); A(10f, 10f, 0f, false, true, 20f, 0f) }
        assertEquals(RectF(0f, -20f, 40f, 0f), up.bounds().apply { round(this) })
        val down = Path().svg(context) { M(0f, 0f); a(10f, 10f, 0f, false, false, 20f, 0f) }
        assertEquals(RectF(0f, 0f, 40f, 20f), down.bounds().apply { round(this) })
    }

    private fun round(r: RectF) = r.set(Math.round(r.left).toFloat(), Math.round(r.top).toFloat(), Math.round(r.right).toFloat(), Math.round(r.bottom).toFloat())

}
