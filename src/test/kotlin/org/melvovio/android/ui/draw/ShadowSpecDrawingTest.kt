/*
 * Checks the numbers that ShadowInfo and ButtonShadowInfo derive, and how they are copied onto a
 * Paint, a TextView and a ShadowLineDrawable. NATIVE graphics mode is used so that bitmaps hold
 * real drawn pixels. up and down are the two states of a button shadow, and the button's getters
 * blend them by a fraction where 0 is up and 1 is down.
 */
package org.melvovio.android.ui.draw

import android.graphics.*
import android.widget.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.melvovio.android.ui.drawable.*
import org.melvovio.android.utils.data.*
import org.melvovio.android.utils.data.getter.dye.*
import org.melvovio.android.utils.data.getter.px.*
import org.robolectric.*
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShadowSpecDrawingTest {

    private val context = RuntimeEnvironment.getApplication()
    // Offsets and radius of the resting shadow, in px. Every expected inset below is worked out
    // from these values.
    private val up = ShadowInfo(dx = 2.asPx, dy = 4.asPx, radius = 6.asPx, dye = Dye.black)
    private val down = ShadowInfo(dx = 0.asPx, dy = 8.asPx, radius = 10.asPx, dye = Dye.white)

    @Test
    fun shadowInsetsAndPressedInterpolation() {
        val insets = up.insets
        // Each inset is the radius plus or minus the offset toward that side: start 6 − 2 = 4, top
        // 6 − 4 = 2, end 6 + 2 = 8, bottom 6 + 4 = 10.
        assertEquals(listOf(4f, 2f, 8f, 10f), listOf(insets.start, insets.top, insets.end, insets.bottom).map { it(context) })
        val button = ButtonShadowInfo(up = up, down = down)
        // down reaches 10 + 8 = 18 at the bottom, more than up's 10. The button reserves that
        // larger room.
        assertEquals(18f, button.insets.bottom(context), 0f)
        // Halfway values are the means of the two states: radius (6 + 10) / 2 = 8, dx (2 + 0) / 2
        // = 1, dy (4 + 8) / 2 = 6.
        assertEquals(8f, button.getRadius(context, 0.5f), 0.001f)
        assertEquals(1f, button.getDx(context, 0.5f), 0.001f)
        assertEquals(6f, button.getDy(context, 0.5f), 0.001f)
        assertEquals(Color.WHITE, button.getShadowColor(context, 1f))
    }

    @Test
    fun shadowInfoAppliedToPaintAndTextView() {
        // The shadow layer takes the resting radius, dx and dy unchanged, in that order.
        val paint = Paint().applyShadowInfo(context, up)
        assertEquals(listOf(6f, 2f, 4f), listOf(paint.shadowLayerRadius, paint.shadowLayerDx, paint.shadowLayerDy))
        assertEquals(Color.BLACK, paint.shadowLayerColor)
        // At a fraction of 1 the pressed paint takes down's radius of 10.
        val pressed = Paint().applyShadowInfo(context, ButtonShadowInfo(up, down), upToDownPercentage = 1f)
        assertEquals(10f, pressed.shadowLayerRadius, 0f)
        val textView = TextView(context).applyShadowInfo(context, up)
        assertEquals(6f, textView.shadowRadius, 0f)
        assertEquals(4f, textView.shadowDy, 0f)
    }

    @Test
    fun shadowLineTowardBottomCoversTheWholeWideStrip() {
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        ShadowLineDrawable(context, ShadowLineDrawable.Info(toSide = Side.BOTTOM)).apply {
            setBounds(0, 0, 100, 10)
            draw(Canvas(bitmap))
        }
        // Every column is painted, far ends included, and the line fades toward the bottom.
        for (x in listOf(2, 50, 97)) {
            // Alpha is read on the first and last rows at both ends and in the middle of the
            // strip.
            val top = Color.alpha(bitmap.getPixel(x, 0))
            val bottom = Color.alpha(bitmap.getPixel(x, 9))
            // top above 100 shows that even the far columns are strongly painted, not just faintly
            // touched.
            assertTrue("x=$x top=$top bottom=$bottom", top > bottom && top > 100)
        }
    }

}
