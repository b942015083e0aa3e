package org.melvovio.android.base.ui.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.getter.px.px
import org.melvovio.android.base.ui.decoration.ripple.shape.RippleShape
import org.melvovio.android.base.ui.decoration.ripple.shape.clipping
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CanvasShapesBaseTest {

    private val paint = Paint().apply { color = Color.RED }

    private fun drawn(shape: CanvasShape) = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).also { shape.draw(Canvas(it), paint) }

    private fun clipped(shape: CanvasShape) = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).also {
        Canvas(it).apply { shape.clip(this); drawColor(Color.BLUE) }
    }

    @Test
    fun boundsShapesFollowTheirBoundsEmitter() {
        val bounds = ManualEmitter(Edges(0, 0, 20, 20))
        val shapes = mutableListOf<OvalCanvasShape>()
        CanvasShape.oval(bounds).observe { shapes += it }
        bounds.value = Edges(xMin = 10, yMin = 10, xMax = 20, yMax = 20)
        assertSame(shapes[0], shapes[1])
        val oval = drawn(shapes[1])
        assertEquals(Color.RED, oval.getPixel(15, 15))
        assertEquals(0, oval.getPixel(10, 10))
        assertEquals(0, oval.getPixel(5, 5))
        assertTrue(shapes[1].checkContainsPoint(10f, 10f))
        assertFalse(shapes[1].checkContainsPoint(9f, 15f))
    }

    @Test
    fun rectAndRoundedShapesDrawAndClip() {
        val rect = CanvasShape.rect().apply { bounds = Edges(5, 5, 10, 10) }
        val clip = clipped(rect)
        assertEquals(Color.BLUE, clip.getPixel(7, 7))
        assertEquals(0, clip.getPixel(2, 2))
        val corners = CanvasShape.roundCornersRect(RuntimeEnvironment.getApplication(), 6.px).apply { bounds = Edges(0, 0, 20, 20) }
        val sides = CanvasShape.roundSidesRect().apply { bounds = Edges(0, 0, 20, 10) }
        assertEquals(0, drawn(corners).getPixel(0, 0))
        assertEquals(Color.RED, drawn(corners).getPixel(10, 1))
        assertEquals(0, drawn(sides).getPixel(0, 0))
        assertEquals(Color.RED, drawn(sides).getPixel(10, 5))
        val path = PathCanvasShape.create { Path().apply { addRect(0f, 0f, 3f, 3f, Path.Direction.CW) } }
        assertEquals(Color.BLUE, clipped(path).getPixel(1, 1))
        assertEquals(0, clipped(path).getPixel(5, 5))
    }

    @Test
    fun clippingRippleStartsAtTouchInsideShapeBounds() {
        val shape = CanvasShape.rect().apply { bounds = Edges(0, 0, 30, 40) }
        val ripples = mutableListOf<RippleShape>()
        RippleShape.clipping(ManualEmitter<BoundsCanvasShape>(shape)).observe { ripples += it }
        val ripple = ripples.single()
        val center = PointF()
        ripple.getRippleCenter(PointF(3f, 4f), 0.5f, center)
        assertEquals(PointF(3f, 4f), center)
        assertEquals(50f, ripple.getRippleRadius(1f))
        assertTrue(ripple.canRippleBounds(29f, 39f))
        assertFalse(ripple.canRippleBounds(31f, 10f))
        val clip = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).also { Canvas(it).apply { ripple.clip(this); drawColor(Color.BLUE) } }
        assertEquals(0, clip.getPixel(35, 45))
    }

}
