package org.melvovio.android.base.ui.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.Paint
import org.melvovio.android.base.ui.draw.drawer.CustomDrawer
import org.melvovio.android.base.ui.draw.drawer.PathDrawer
import org.melvovio.android.base.ui.drawable.partout.PartoutDrawable
import org.melvovio.android.base.ui.drawable.partout.calculators.ScalePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.InsideOrSmallerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.plus
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.InsidePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.OutsidePartoutCalculator
import org.melvovio.android.base.ui.path.bounded.BoundedPath
import org.melvovio.android.base.ui.path.bounded.drawable.BoundedPathDrawable
import org.melvovio.android.base.ui.path.bounded.drawable.create
import org.melvovio.android.base.ui.path.svg.SvgPath
import org.melvovio.android.base.utils.data.direction.Direction
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawablesBaseTest {

    private fun render(size: Int, draw: (Canvas) -> Unit): Bitmap =
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    private fun sized(width: Int, height: Int) = GradientDrawable().apply { setSize(width, height) }

    @Test
    fun stackDrawsItemsInOrderAndResolvesOpacity() {
        val stack = StackDrawable(listOf(ColorDrawable(Color.RED), ColorDrawable(Color.BLUE)))
        stack.setBounds(0, 0, 4, 4)
        assertEquals(Color.BLUE, render(4) { stack.draw(it) }.getPixel(2, 2))
        assertEquals(PixelFormat.OPAQUE, stack.opacity)
        assertEquals(PixelFormat.TRANSLUCENT, StackDrawable(listOf(ColorDrawable(Color.RED), ColorDrawable(0x80FF0000.toInt()))).opacity)
        assertEquals(PixelFormat.TRANSPARENT, StackDrawable(emptyList()).opacity)
    }

    @Test
    fun scaledDrawableScalesIntrinsicSize() {
        val scaled = ScaledDrawable(sized(10, 7), 1.5f)
        assertEquals(listOf(15, 10), listOf(scaled.intrinsicWidth, scaled.intrinsicHeight))
    }

    @Test
    fun pathDrawerAndBoundedSvgPathDraw() {
        val drawer: CustomDrawer = PathDrawer({ addRect(0f, 0f, 5f, 5f, Path.Direction.CW) }, { it.color = Color.RED })
        val drawn = render(10) { drawer.draw(it) }
        assertEquals(Color.RED, drawn.getPixel(2, 2))
        assertEquals(0, drawn.getPixel(8, 8))
        val square = SvgPath { m(0, 0); l(10, 0); l(10, 10); l(0, 10) }
        val drawable = BoundedPathDrawable.create(BoundedPath(square, PointF(20f, 20f)), Paint { color = Color.GREEN })
        drawable.setBounds(0, 0, 40, 40)
        val bitmap = render(40) { drawable.draw(it) }
        assertEquals(Color.GREEN, bitmap.getPixel(15, 15))
        assertEquals(0, bitmap.getPixel(25, 25))
        assertEquals(20, drawable.intrinsicWidth)
    }

    @Test
    fun partoutPlacesContentByItsCalculator() {
        val content = sized(10, 20)
        PartoutDrawable(content, InsidePartoutCalculator(Direction.center)).setBounds(0, 0, 40, 40)
        assertEquals(Rect(10, 0, 30, 40), content.bounds)
        PartoutDrawable(content, OutsidePartoutCalculator(Direction.top)).setBounds(0, 0, 40, 40)
        assertEquals(Rect(0, 0, 40, 80), content.bounds)
        PartoutDrawable(content, InsideOrSmallerPartoutCalculator(Direction.center)).setBounds(10, 10, 50, 50)
        assertEquals(Rect(25, 20, 35, 40), content.bounds)
        val wrapper: Drawable = PartoutDrawable(content, ScalePartoutCalculator(2) + ScalePartoutCalculator(1.5))
        assertEquals(listOf(30, 60), listOf(wrapper.intrinsicWidth, wrapper.intrinsicHeight))
    }

}
