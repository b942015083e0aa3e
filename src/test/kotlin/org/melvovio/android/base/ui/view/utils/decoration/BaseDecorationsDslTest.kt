/*
 * Checks the decorations DSL on rectangle shapes by drawing each result into a 100x100 bitmap and
 * sampling pixels. It covers a fill and a border, a fill colour following its emitter, a picture
 * kept inside the shape, and a horizontal black-to-white gradient. It also checks the endpoints an
 * angle placement computes, and that a path shape stays one object that follows each new info.
 */
package org.melvovio.android.base.ui.view.utils.decoration

import android.graphics.*
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.view.utils.decoration.border.*
import org.melvovio.android.base.ui.view.utils.decoration.builder.decorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.fill.*
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.colors.*
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.*
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.*
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.*
import org.melvovio.android.base.utils.data.getter.picture.Picture
import org.melvovio.android.ui.view.utils.decoration.utils.shape.PathCanvasShapeInfo
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaseDecorationsDslTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A rectangle shape whose path is the rectangle and whose hit test is RectF.contains.
     */
    private fun rectInfo(rect: RectF) = PathCanvasShapeInfo(
        bounds = rect,
        configurePath = { addRect(rect, Path.Direction.CW) },
        checkPathContainsPoint = { x, y -> rect.contains(x, y) },
    )

    private fun rectShape(rect: RectF) = Emitter.single(rectInfo(rect)).pathCanvasShape()

    /**
     * Keeps the latest decoration from the emitter, so pixels always show its current value.
     */
    private class Rendered(decorations: Emitter<ViewDecoration>) {
        var decoration: ViewDecoration? = null
        init { decorations.observe { decoration = it } }
        fun pixel(x: Int, y: Int): Int {
            val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            // Draws onto a new transparent bitmap, so 0 means nothing was drawn there.
            decoration!!.draw(Canvas(bitmap))
            return bitmap.getPixel(x, y)
        }
    }

    @Test
    fun fillAndBorderDrawOnTheShape() {
        val rendered = Rendered(rectShape(RectF(10f, 10f, 90f, 90f)).decorations(context) {
            fill { Color.RED }
            border(BorderInfo(tone = { Color.BLUE }, width = { 4f }))
        })
        assertEquals(Color.RED, rendered.pixel(50, 50))
        // x 10 is the rectangle's left edge, where the 4px border is drawn over the fill.
        assertEquals(Color.BLUE, rendered.pixel(10, 50))
        // (5, 5) lies outside the rectangle and stays transparent.
        assertEquals(0, rendered.pixel(5, 5))
    }

    @Test
    fun colorEmitterPictureAndGradientFollowTheirSources() {
        val color = MutableEmitter(Color.RED)
        val shape = rectShape(RectF(0f, 0f, 100f, 50f))
        val rendered = Rendered(shape.decorations(context) { fillColor(color.emitter) })
        color.setValue(Color.GREEN)
        // The fill follows the emitter after creation; the sample is in the shape's middle.
        assertEquals(Color.GREEN, rendered.pixel(50, 25))
        val picture = Rendered(shape.decorations(context) { picture(Picture { ColorDrawable(Color.YELLOW) }) })
        // (99, 49) is the shape's last pixel, and (50, 60) is below its 50px height.
        assertEquals(Color.YELLOW, picture.pixel(99, 49))
        assertEquals(0, picture.pixel(50, 60))
        val gradient = Rendered(shape.decorations(context) {
            linearGradient(LinearGradientInfo(colors = GradientColors.edge(Color.BLACK, Color.WHITE)), LinearPlacement.horizontal)
        })
        // With the gradient running black to white across the width, the red channel is near 0 at
        // the left and near 255 at the right.
        assertTrue(Color.red(gradient.pixel(2, 10)) < 20)
        assertTrue(Color.red(gradient.pixel(97, 10)) > 235)
    }

    @Test
    fun anglePlacementCentresOnInsetBounds() {
        val info = LinearGradientInfo()
        // Angle 0 over a rect from x 100 to 200 and y 0 to 50 gives a horizontal line across the
        // full width at mid height 25.
        LinearPlacement.angle(0.0).calculate(RectF(100f, 0f, 200f, 50f), info)
        assertEquals(100f, info.fromX)
        assertEquals(200f, info.toX)
        assertEquals(25f, info.fromY)
    }

    @Test
    fun pathCanvasShapeIsOneShapeFollowingEachInfo() {
        val infos = MutableEmitter(rectInfo(RectF(0f, 0f, 10f, 10f)))
        val shapes = ArrayList<CanvasShape>()
        infos.emitter.pathCanvasShape().observe { shapes += it }
        assertTrue(shapes[0].checkContainsPoint(5f, 5f))
        infos.setValue(rectInfo(RectF(20f, 20f, 40f, 40f)))
        // The second info updates the same shape object instead of emitting a new one.
        assertSame(shapes[0], shapes[1])
        assertEquals(RectF(20f, 20f, 40f, 40f), shapes[1].bounds)
        // The hit test follows the new rectangle, so (5, 5) is now outside.
        assertFalse(shapes[1].checkContainsPoint(5f, 5f))
    }

}
