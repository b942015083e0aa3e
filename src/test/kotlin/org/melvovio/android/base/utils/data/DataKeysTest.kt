/*
 * Robolectric checks of small value types: a RawColor's packed argb int transformed on its own and
 * combined with another, the Alignment and Course pair that transposes and compares orientations,
 * the courses read from a context's screen orientation, and keys that wrap framework constants.
 * Each test builds its values directly and asserts on them, with no state shared between tests.
 */
package org.melvovio.android.base.utils.data

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.base.ui.rawcolor.combine
import org.melvovio.android.base.ui.rawcolor.map
import org.melvovio.android.base.utils.data.alignment.Alignment
import org.melvovio.android.base.utils.data.alignment.apply
import org.melvovio.android.base.utils.data.course.Course
import org.melvovio.android.base.utils.data.course.acrossCourse
import org.melvovio.android.base.utils.data.course.alongCourse
import org.melvovio.android.base.utils.data.course.compare
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataKeysTest {

    @Test
    fun rawColorMapsAndCombinesItsArgbInt() {
        // map shifts the whole packed int right by one: 0x80FF0000 ushr 1 gives 0x407F8000, so
        // alpha and red halve and red's low bit moves into the top bit of green.
        val half = RawColor(0x80FF0000.toInt()).map { it ushr 1 }
        assertEquals(0x407F8000, half.value)
        // combine hands both ints to the lambda; OR of opaque black's alpha with a green-only
        // value gives opaque green, 0xFF00FF00.
        assertEquals(0xFF00FF00.toInt(), RawColor.combine(RawColor(0xFF000000.toInt()), RawColor(0x0000FF00)) { a, b -> a or b }.value)
    }

    @Test
    fun alignmentAndCourseTransposeAndCompare() {
        // Applying across to a course swaps it and applying along keeps it; compare gives along
        // for equal courses and across otherwise, and reverse flips an alignment.
        assertEquals(Course.horizontal, Course.vertical.apply(Alignment.across))
        assertEquals(Course.vertical, Course.vertical.apply(Alignment.along))
        assertEquals(Alignment.along, Course.compare(Course.vertical, Course.vertical))
        assertEquals(Alignment.across, Course.compare(Course.vertical, Course.horizontal))
        assertEquals(Alignment.along, Alignment.across.reverse())
    }

    @Test
    @Config(qualifiers = "land")
    fun courseFollowsTheScreenOrientation() {
        val context = RuntimeEnvironment.getApplication()
        // The land qualifier makes Robolectric report landscape, where the along course is
        // horizontal and the across course vertical.
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, context.resources.configuration.orientation)
        assertEquals(Course.horizontal, context.alongCourse)
        assertEquals(Course.vertical, context.acrossCourse)
    }

    @Test
    fun keysAreTheFrameworkValues() {
        // Each mask and the pressed key are checked one by one against the ActivityInfo and
        // android.R.attr constants.
        assertEquals(ActivityInfo.CONFIG_ORIENTATION, ActivityConfigFlag.orientation.mask)
        assertEquals(ActivityInfo.CONFIG_FONT_SCALE, ActivityConfigFlag.fontScale.mask)
        assertEquals(ActivityInfo.CONFIG_LAYOUT_DIRECTION, ActivityConfigFlag.layoutDirection.mask)
        assertEquals(android.R.attr.state_pressed, ViewStateType.pressed.key)
    }

}
