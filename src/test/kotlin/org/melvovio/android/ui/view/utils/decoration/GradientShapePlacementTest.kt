/*
 * Checks where gradient placements put their geometry inside a 100x50 bounds, and how shapes built
 * from bounds emitters draw, clip and answer contains. ends() lets a linear placement fill a fresh
 * LinearGradientInfo and reads back its two end points. first() takes the shape an emitter
 * delivers at once. Other cases show LinearGradientCache returning one shader for equal info, and
 * an ellipse that moves with new bounds.
 */
package org.melvovio.android.ui.view.utils.decoration

import android.graphics.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.LinearGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.linear.placement.base.LinearPlacement
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.linear.placement.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.placement.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep.placement.*
import org.melvovio.android.ui.view.utils.decoration.utils.shape.*
import org.melvovio.android.utils.data.getter.px.*
import org.melvovio.emitter.*
import org.robolectric.*
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GradientShapePlacementTest {

    // Width and height differ, so a result placed on x cannot be mistaken for one placed on y.
    private val bounds = RectF(0f, 0f, 100f, 50f)

    // The placement writes into the info it is given, and the result lists fromX, fromY, toX and
    // toY in that order.
    private fun LinearPlacement.ends() = LinearGradientInfo().also { calculate(bounds, it) }
        .let { listOf(it.fromX, it.fromY, it.toX, it.toY) }

    @Test
    fun linearPlacementsIncludingAngle() {
        assertEquals(listOf(0f, 0f, 100f, 0f), LinearPlacement.horizontal.ends())
        assertEquals(listOf(0f, 0f, 0f, 50f), LinearPlacement.vertical.ends())
        // diagonalUp starts at the bottom-left corner (0, 50) and ends at the top-right corner
        // (100, 0).
        assertEquals(listOf(0f, 50f, 100f, 0f), LinearPlacement.diagonalUp.ends())
        assertEquals(listOf(0f, 0f, 100f, 50f), LinearPlacement.diagonalDown.ends())
        // Angle 0 runs through the centre from the left edge to the right one, as horizontal does.
        assertEquals(listOf(0f, 25f, 100f, 25f), LinearPlacement.angle(angle = 0.0).ends())
        // An angle of PI / 2 at 25 % across gives a vertical line at x = 25 from the top edge to
        // the bottom one.
        val down = LinearPlacement.angle(angle = Math.PI / 2, centerXPercentage = 0.25f).ends()
        // Rounding absorbs the tiny cosine of PI / 2, which is not exactly zero.
        assertEquals(listOf(25f, 0f, 25f, 50f), down.map { Math.round(it).toFloat() })
    }

    @Test
    fun radialAndSweepPlacements() {
        // A centre at 0 % and 0 % puts the radial centre on the top-left corner.
        val radial = RadialGradientInfo().also { RadialPlacement.simple(xPercentage = 0f, yPercentage = 0f).calculate(bounds, it) }
        assertEquals(listOf(0f, 0f), listOf(radial.centerX, radial.centerY))
        // The radius reaches the far corner: sqrt(100^2 + 50^2) is about 111.8.
        assertEquals(Math.hypot(100.0, 50.0).toFloat(), radial.radius, 0.01f)
        // The sweep centre is at 0.5 * 100 = 50 and 1.0 * 50 = 50.
        val sweep = SweepGradientInfo().also { SweepPlacement.simple(xPercentage = 0.5f, yPercentage = 1f).calculate(bounds, it) }
        assertEquals(listOf(50f, 50f), listOf(sweep.centerX, sweep.centerY))
    }

    @Test
    fun gradientCacheReusesOneShaderForEqualInfo() {
        val cache = LinearGradientCache()
        val info = LinearGradientInfo(toX = 100f, colors = EdgeGradientColors(Color.RED, Color.BLUE))
        val shader = cache[info]
        // A copy equal to the info returns the very same shader instance, so the cache looks up by
        // equality.
        assertSame(shader, cache[info.copy()])
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawRect(0f, 0f, 100f, 10f, Paint().apply { this.shader = shader })
        // With toX at 100, the gradient runs from red at the left to blue at the right.
        assertTrue(Color.red(bitmap.getPixel(2, 5)) > 200 && Color.blue(bitmap.getPixel(97, 5)) > 200)
    }

    // observe returns an unsubscribe function, which is called at once. This works only because
    // the emitter delivers synchronously, or else the !! throws.
    private fun Emitter<CanvasShape>.first(): CanvasShape {
        var shape: CanvasShape? = null
        observe { shape = it }()
        return shape!!
    }

    @Test
    fun canvasShapesFromBoundsDrawClipAndContain() {
        val context = RuntimeEnvironment.getApplication()
        val boundsEmitter = Emitter<RectF> { observer -> observer(RectF(0f, 0f, 40f, 20f)); {} }
        val rect = boundsEmitter.rectCanvasShape().first()
        val ellipse = boundsEmitter.ellipseCanvasShape().first()
        val corners = boundsEmitter.roundCornersRectCanvasShape(context, 5.asPx).first()
        val sides = boundsEmitter.roundSidesRectCanvasShape().first()
        // The path is a 10 px circle around the centre, but contains is given separately as "left
        // of the centre x".
        val path = boundsEmitter.pathCanvasShape({ addCircle(it.centerX(), it.centerY(), 10f, android.graphics.Path.Direction.CW) }) { r, x, y -> x < r.centerX() }.first()
        // (39, 19) lies inside 40x20 and (41, 5) past its right edge.
        assertTrue(rect.contains(39f, 19f) && !rect.contains(41f, 5f))
        // (5, 5) is about 15.8 from the circle's centre (20, 10), outside the circle, yet it
        // counts as contained because the separate lambda, not the path, answers contains.
        assertTrue(path.contains(5f, 5f) && !path.contains(30f, 5f))
        // A corner of the bounds lies outside the ellipse.
        assertTrue(ellipse.contains(20f, 10f) && !ellipse.contains(2f, 2f))
        for (shape in listOf(rect, ellipse, corners, sides, path)) {
            // Every shape kind reports the bounds its emitter gave.
            assertEquals(RectF(0f, 0f, 40f, 20f), shape.bounds)
        }
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        sides.draw(canvas, Paint().apply { color = Color.RED })
        assertEquals(Color.RED, bitmap.getPixel(20, 10))
        // The rounded ends leave the corner pixel transparent, so it stays 0.
        assertEquals(0, bitmap.getPixel(0, 0))
        // save and restore keep the ellipse clip from lasting past this one fill.
        canvas.save()
        ellipse.clip(canvas)
        canvas.drawColor(Color.BLUE)
        canvas.restore()
        // (20, 1) sits just inside the top of the ellipse, while (1, 1) lies outside it.
        assertEquals(Color.BLUE, bitmap.getPixel(20, 1))
        assertFalse(bitmap.getPixel(1, 1) == Color.BLUE)
    }

    @Test
    fun ellipseFollowsMovedBoundsWithoutTheOldOne() {
        val bounds = RectF(0f, 0f, 40f, 40f)
        val observers = mutableListOf<(RectF) -> Unit>()
        // Keeps every observer, so the same bounds can be sent again after they change.
        val ellipse = Emitter<RectF> { observer -> observers += observer; observer(bounds); {} }.ellipseCanvasShape().first()
        // The same RectF instance is changed in place before it is sent again.
        bounds.set(50f, 50f, 90f, 90f)
        observers.forEach { it(bounds) }
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        ellipse.draw(Canvas(bitmap), Paint().apply { color = Color.RED })
        // The old centre (20, 20) stays empty and the new centre (70, 70) is red, so drawing uses
        // only the moved bounds.
        assertEquals(listOf(0, Color.RED), listOf(bitmap.getPixel(20, 20), bitmap.getPixel(70, 70)))
    }

}
