/*
 * Checks the insets arithmetic and the Direction and Side placement helpers using plain pixel
 * values, which resolve unchanged for the test context. The second test sets the default locale to
 * Arabic so that layout direction becomes right-to-left. It restores the locale in finally so that
 * later tests run with the original one.
 */
package org.melvovio.android.utils.data

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.insets.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InsetsDirectionPlacementTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Resolves each side against the context in start, top, end, bottom order, the order every
     * expected list in this file uses.
     */
    private fun Insets.values() = listOf(start, top, end, bottom).map { it(context) }

    @Test
    fun insetsCombineSideBySide() {
        // Insets(4, 8) gives 4 to start and end and 8 to top and bottom, so adding a uniform 1
        // gives 5 and 9, and the horizontal sum is 5 + 5 = 10.
        val sum = Insets(4.asPx, 8.asPx) + Insets(1.asPx)
        assertEquals(listOf(5f, 9f, 5f, 9f), sum.values())
        assertEquals(10f, sum.horizontalSum(context))
        assertEquals(listOf(3f, 7f, 3f, 7f), (sum - Insets(2.asPx)).values())
        // The expected values are the larger value of each side: 4 against 2 gives 4, and 1
        // against 2 gives 2.
        assertEquals(listOf(4f, 2f, 4f, 2f), (Insets(4.asPx, 1.asPx) intersect Insets(2.asPx)).values())
    }

    @Test
    fun directionPlacesChildAndFollowsLayoutDirection() {
        val direction = Direction.end + Direction.bottom
        assertEquals(Gravity.END or Gravity.BOTTOM, direction.resolveAndroidGravity())
        assertEquals(Gravity.CENTER, Direction.center.resolveAndroidGravity())
        assertEquals(Direction.top, Side.TOP.toDirection())
        val rect = Rect()
        // With 20 by 10 as the child size and 0, 0, 100, 50 as the bounds, end and bottom put the
        // child flush right and at the bottom: left 100 - 20 = 80, top 50 - 10 = 40.
        direction.apply(20, 10, 0, 0, 100, 50, rect)
        assertEquals(Rect(80, 40, 100, 50), rect)
        assertEquals(1f, Side.END.direction.x)
        assertEquals(Side.BOTTOM, Side.TOP.opposite)
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale("ar"))
            assertEquals(false, LayoutDirection.isLTR())
            // Under right-to-left, end maps to the left edge, so the same call gives left 0 and
            // right 20, and END's x direction flips to -1.
            direction.apply(20, 10, 0, 0, 100, 50, rect)
            assertEquals(Rect(0, 40, 20, 50), rect)
            assertEquals(-1f, Side.END.direction.x)
        } finally {
            Locale.setDefault(default)
        }
    }

}
