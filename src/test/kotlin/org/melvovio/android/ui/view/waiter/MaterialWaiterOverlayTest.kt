/*
 * Drives the material waiter overlay on a FrameLayout root inside a real activity. The
 * choreographer is paused with a 16 ms frame delay, so frames advance only as the looper is idled.
 * waitUntil polls a condition while advancing real and looper time. The steps check that the
 * waiter stays gone while hidden or while the window is invisible, that it fades in and takes the
 * taps meant for the view below, that it draws its arc in its own coordinates, and that it is gone
 * again once hidden.
 */
package org.melvovio.android.ui.view.waiter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.waiter.material.materialWaiter
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.base.data.Time
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialWaiterOverlayTest {

    /**
     * Up to 600 rounds of a 10 ms sleep and 16 ms of looper time, about 6 s of wall clock, then a
     * last check that fails with a message.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(600) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Sends a down and then an up at the same point, both with event time 0.
     */
    private fun View.tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun overlayFadesInEatsTouchesDrawsItsArcAndIsGoneWhenHidden() {
        // Pausing the choreographer and fixing its frame delay must come before the metronome is
        // bound to it on the next lines.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        useThisTestsChoreographerInMetronome()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity).also(activity::setContentView)
        var touches = 0
        // The view below counts only DOWN events and returns true, so any tap reaching it is
        // consumed and counted.
        View(activity).also { root.addView(it) }.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) touches++
            true
        }
        val visibility = ManualEmitter(false)
        val waiter = root.materialWaiter(
            visibility = visibility,
            animationParams = MaterialWaiterAnimationParams(
                fazesDistancePercentage = 0.5,
                lineSidesInterpolator = LinearInterpolator(),
                visibilitySwitchingTime = Time(60),
            ),
        ) {
            // Padding of 5 on each side and 3 on top and bottom, wrap_content, and margins that
            // put the waiter at (200, 200).
            it.setPadding(5, 3, 5, 3)
            it.layoutParams = FrameLayout.LayoutParams(-2, -2).apply { leftMargin = 200; topMargin = 200 }
        }
        // Exact 500x500 specs give the root a fixed size, whatever the activity's window is.
        val layOut = {
            root.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
            root.layout(0, 0, 500, 500)
        }
        layOut()
        shadowOf(Looper.getMainLooper()).idle()
        // With visibility false from the start, the waiter is gone after the first layout.
        assertEquals(View.GONE, waiter.visibility)

        // While the window is hidden the waiter stays gone; it shows once the window does.
        activity.window.decorView.visibility = View.INVISIBLE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        visibility.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.GONE, waiter.visibility)
        activity.window.decorView.visibility = View.VISIBLE
        waitUntil { waiter.visibility == View.VISIBLE }
        // The extra real and looper time lets the fade-in advance before the next layout measures
        // the waiter.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        layOut()
        // 24 * 2 + 4.8 + 2, plus each axis' padding.
        assertEquals(64, waiter.measuredWidth)
        // 24 * 2 + 4.8 + 2 = 54.8. Adding 10 horizontal padding gives 64.8, and 6 vertical gives
        // 60.8, and the fractions are dropped.
        assertEquals(60, waiter.measuredHeight)
        root.tap(220f, 220f)
        // (220, 220) lies inside the waiter's 200 to 264 span, so the tap never reaches the view
        // below.
        assertEquals(0, touches)

        // The arc (a quarter turn or more) lies in the waiter's own canvas, not at its (200, 200).
        val bitmap = Bitmap.createBitmap(waiter.width, waiter.height, Bitmap.Config.ARGB_8888)
        waiter.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // More than 20 pixels that are clearly bluer than red show that an arc was drawn inside
        // the waiter's own bitmap.
        assertTrue(pixels.count { Color.blue(it) > Color.red(it) + 60 } > 20)

        visibility.value = false
        waitUntil { waiter.visibility == View.GONE }
        // Laying out again after the waiter is gone lets the next tap pass to the view below, so
        // touches becomes 1.
        layOut()
        root.tap(220f, 220f)
        assertEquals(1, touches)
    }

}
