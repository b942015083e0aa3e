/*
 * Checks the partout wrappers. Each wrapper takes bounds for itself and places a content drawable
 * inside them, scaled to fit, by direction, at a fixed size, with insets or by a ratio. The
 * content is a solid red GradientDrawable of intrinsic size 20 x 10, so every expected rectangle
 * follows from that size and the given bounds.
 */
package org.melvovio.android.ui.drawable.partout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.insets.Insets
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartoutPlacementTest {

    /**
     * A fresh 20 x 10 drawable for each call, so no placement carries over into the next.
     */
    private fun content() = GradientDrawable().apply {
        setColor(Color.RED)
        setSize(20, 10)
    }

    @Test
    fun insideScaleDrawsTheDrawableScaledAndCenteredInItsBounds() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        content().applyInsideScale().apply { setBounds(0, 0, 100, 100) }.draw(Canvas(bitmap))
        // 20x10 scaled by 5 to 100x50, centred: rows 25..74 are red, the rest stays empty.
        assertEquals(Color.RED, bitmap.getPixel(50, 30))
        // x = 2 is red because the scaled 100-px width fills the bitmap from edge to edge.
        assertEquals(Color.RED, bitmap.getPixel(2, 70))
        // Rows 20 and 80 lie above and below the centred 50-px band.
        assertEquals(0, bitmap.getPixel(50, 20))
        assertEquals(0, bitmap.getPixel(50, 80))
    }

    @Test
    fun calculatorsPlaceTheContentByDirectionSizeAndInsets() {
        val context = RuntimeEnvironment.getApplication()
        // The wrapper gets 100 x 50 bounds at (10, 10). What is returned is the bounds it handed
        // down to the content.
        fun placed(wrap: (GradientDrawable) -> android.graphics.drawable.Drawable): Rect {
            val content = content()
            wrap(content).setBounds(10, 10, 110, 60)
            return content.bounds
        }
        // The content keeps its 20 x 10 size in the bottom end corner: 110 − 20 = 90, 60 − 10 =
        // 50.
        assertEquals(Rect(90, 50, 110, 60), placed { it.applyIndependentSize(Direction.endBottom) })
        // Scaling 20 x 10 by 5 gives exactly 100 x 50, so the content covers the whole bounds.
        assertEquals(Rect(10, 10, 110, 60), placed { it.applyOutsideScale(Direction.startTop) })
        // The content stays at 20 x 10, centred: 10 + (100 − 20) / 2 = 50 and 10 + (50 − 10) / 2 =
        // 30.
        assertEquals(Rect(50, 30, 70, 40), placed { it.applyOutsideOrSmallerScale() })
        // The content is 40 x 20 at the start edge, centred vertically: 10 + (50 − 20) / 2 = 25.
        assertEquals(Rect(10, 25, 50, 45), placed { it.applySize(context, 40.asPx, 20.asPx, Direction.start) })
        // The insets shrink the bounds by 4 at the start, 2 at the top, 8 at the end and 8 at the
        // bottom.
        assertEquals(Rect(14, 12, 102, 52), placed { it.applyInsets(context, Insets(4.asPx, 2.asPx, 8.asPx, 8.asPx)) })
        // The content becomes 20 × 3 = 60 wide and 10 × 2 = 20 high, centred: 10 + 40 / 2 = 30 and
        // 10 + 30 / 2 = 25.
        assertEquals(Rect(30, 25, 90, 45), placed { it.applyScale(3, 2) })
    }
}
