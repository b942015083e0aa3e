/*
 * Draws view decorations built on a fixed 100x100 rect shape into a shared bitmap and checks their
 * pixels, with native graphics turned on. drawLatest keeps the last decoration an emitter
 * delivered and paints it over white on request. pump advances both the wall clock and the main
 * looper, so animations see time pass on either clock. The cases cover the layer order of fill,
 * shader and picture, a shadow that animates on press, and a ripple that grows from a touch and
 * then fades.
 */
package org.melvovio.android.ui.view.utils.decoration

import android.graphics.*
import android.graphics.drawable.*
import android.os.*
import android.view.*
import java.time.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.melvovio.android.extensions.view.touch.*
import org.melvovio.android.ui.draw.*
import org.melvovio.android.ui.view.utils.decoration.builder.*
import org.melvovio.android.ui.view.utils.decoration.paint.*
import org.melvovio.android.ui.view.utils.decoration.paint.fill.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.*
import org.melvovio.android.ui.view.utils.decoration.paint.shadow.*
import org.melvovio.android.ui.view.utils.decoration.ripple.*
import org.melvovio.android.ui.view.utils.decoration.utils.shape.*
import org.melvovio.android.utils.animation.*
import org.melvovio.android.utils.data.getter.dye.*
import org.melvovio.android.utils.data.getter.px.*
import org.melvovio.base.data.*
import org.melvovio.emitter.*
import org.melvovio.emitter.observing.*
import org.melvovio.emitter.observing.value.always.actual.*
import org.robolectric.*
import org.robolectric.Shadows.*
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DecorationLayersOnShapeTest {

    private val context = RuntimeEnvironment.getApplication()
    // The bounds emitter calls its observer at once with one rect and hands back a no-op
    // unsubscribe.
    private val shape = Emitter<RectF> { observer -> observer(RectF(0f, 0f, 100f, 100f)); {} }.rectCanvasShape()
    private val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)

    // Subscribes once. The returned function clears the bitmap to white, then draws the latest
    // decoration. If nothing has been emitted yet, the bitmap stays white.
    private fun Emitter<ViewDecoration>.drawLatest(): () -> Unit {
        var latest: ViewDecoration? = null
        observe { latest = it }
        return { bitmap.eraseColor(Color.WHITE); latest?.draw(Canvas(bitmap)) }
    }

    // Runs before each test, so every test starts with the frame-clock setup from
    // useThisTestsChoreographerInMetronome.
    @Before
    fun freshFrameClock() = useThisTestsChoreographerInMetronome()

    // Each round sleeps 8 ms of real time, then idles 16 ms of looper time. This repeats until
    // millis of wall clock have passed.
    private fun pump(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(8)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    @Test
    fun fillShaderAndPictureDrawInOrder() {
        val draw = ViewDecorationsBuilder(context, shape).apply {
            fill(Color.RED.toDye())
            shader(Emitter<Shader> { o -> o(LinearGradient(0f, 0f, 0f, 100f, Color.BLUE, Color.BLUE, Shader.TileMode.CLAMP)); {} })
            decoration(Emitter<ViewDecoration> { o ->
                o(ViewDecoration.create { canvas -> ColorDrawable(Color.GREEN).apply { setBounds(0, 0, 10, 10) }.draw(canvas) }); {}
            })
        }.build().drawLatest()
        // The shader was added after the fill, and the picture after both. Blue at the centre and
        // green in the 10x10 corner therefore show each later layer drawn on top.
        draw()
        assertEquals(Color.BLUE, bitmap.getPixel(50, 50))
        assertEquals(Color.GREEN, bitmap.getPixel(5, 5))
    }

    @Test
    fun pressedShadowMovesSmoothlyToTheDownSpec() {
        val up = ShadowInfo(dx = 0.asPx, dy = 2.asPx, radius = 2.asPx, dye = Dye.black)
        // Only the blur radius differs, 2 px up and 12 px down, so the recorded radii show the
        // transition.
        val down = up.copy(radius = 12.asPx)
        val isPressed = ActualEmitterSimple(false)
        val radii = ArrayList<Float>()
        PaintViewDecoration.create(android.graphics.Paint(), shape)
            .applyShadow(context, isPressed, ButtonShadowInfo(up, down, switchingDuration = Time(100)))
            .observe { radii += it.paint.shadowLayerRadius }
        isPressed.updateValue(true)
        pump(400)
        // The first value comes before the press. After 400 ms, well past the 100 ms switch, the
        // last value has reached the down spec, and a value strictly between shows it moved
        // smoothly instead of jumping.
        assertEquals(2f, radii.first(), 0f)
        assertEquals(12f, radii.last(), 0f)
        assertTrue(radii.any { it > 2.5f && it < 11.5f })
    }

    @Test
    fun rippleGrowsFromTheTouchThenFades() {
        val touches = ObservingEmitterSimple<TouchEvent>()
        // The ripple grows at 200 px per second, starts at a 4 px radius and fades over 100 ms.
        val info = RippleInfo(Color.BLUE.toDye(), expancionVelocityPxPerSecond = 200.asPx, fadingDuration = Time(100), minRadius = 4.asPx)
        val draw = ViewDecorationsBuilder(context, shape).apply { ripple(info, touches) }.build().drawLatest()
        // Sends a single-pointer MotionEvent at (10, 10) with the given action through the touch
        // emitter.
        fun touch(action: Int) = touches.callListeners(TouchEvent().apply {
            update(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        })
        touch(MotionEvent.ACTION_DOWN)
        pump(1)
        draw()
        // Right after the down, the minimum radius already covers the touch point.
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10))
        pump(900)
        draw()
        // After about 0.9 s at 200 px per second, the radius is near 180 px, more than the roughly
        // 120 px from (10, 10) to (95, 95).
        assertEquals(Color.BLUE, bitmap.getPixel(95, 95))
        touch(MotionEvent.ACTION_UP)
        pump(400)
        draw()
        // 400 ms after the up, long past the 100 ms fade, the touch point is white again.
        assertEquals(Color.WHITE, bitmap.getPixel(10, 10))
    }

}
