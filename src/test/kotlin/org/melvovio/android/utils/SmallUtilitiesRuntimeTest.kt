/*
 * Checks small runtime helpers against Robolectric's main looper and native graphics. The cases
 * are: measure-spec fitting and resizing; bitmap reuse in ReconfigurableBitmapContainer;
 * HandlerWaiter running only after the last start; UiThreadUtils' thread checks; and Toaster
 * keeping only the newest toast. All cases share one application context and the shadow of the
 * main looper.
 */
package org.melvovio.android.utils

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.extensions.view.changeMeasureSpecSize
import org.melvovio.android.extensions.view.measureSpecFit
import org.melvovio.android.utils.data.ReconfigurableBitmapContainer
import org.melvovio.android.utils.data.getter.toText
import org.melvovio.android.utils.handler.HandlerWaiter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallUtilitiesRuntimeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mainLooper = shadowOf(Looper.getMainLooper())

    @Test
    fun measureSpecsFitAndChange() {
        val view = View(context)
        val atMost = MeasureUtils.makeAtMost(200)
        // AT_MOST caps 300 at 200, EXACTLY forces 50 over a wanted 10, and UNSPECIFIED keeps the
        // wanted 30.
        assertEquals(200, view.measureSpecFit(atMost, 300))
        assertEquals(50, view.measureSpecFit(MeasureUtils.makeExactly(50), 10))
        assertEquals(30, view.measureSpecFit(MeasureUtils.UNSPECIFIED, 30))
        // The offset is added to the size and the mode is kept: 200 - 16 = 184.
        val changed = view.changeMeasureSpecSize(atMost, -16)
        assertEquals("AT_MOST", MeasureUtils.getModeName(changed))
        assertEquals(184, MeasureUtils.getSize(changed))
        // UNSPECIFIED comes back unchanged, even with a nonzero offset.
        assertEquals(MeasureUtils.UNSPECIFIED, view.changeMeasureSpecSize(MeasureUtils.UNSPECIFIED, 5))
        // An offset past the size leaves zero, in the same mode.
        assertEquals(MeasureUtils.makeAtMost(0), view.changeMeasureSpecSize(MeasureUtils.makeAtMost(10), -16))
    }

    @Test
    fun bitmapContainerReusesItsAllocation() {
        val container = ReconfigurableBitmapContainer()
        val first = container.getBitmap(10, 10, Bitmap.Config.ARGB_8888)!!
        first.eraseColor(0xFF00FF00.toInt())
        // A smaller request returns the same object, reshaped to 5x4. Pixel 0 after the green fill
        // shows it was cleared.
        val smaller = container.getBitmap(5, 4, Bitmap.Config.ARGB_8888)!!
        assertSame(first, smaller)
        assertEquals(5, smaller.width)
        assertEquals(0, smaller.getPixel(1, 1))
        // 20x20 needs 1600 bytes, more than the first 400 byte allocation, so a new bitmap comes
        // back and the old one is recycled.
        val larger = container.getBitmap(20, 20, Bitmap.Config.ARGB_8888)!!
        assertNotSame(first, larger)
        assertTrue(first.isRecycled)
    }

    @Test
    fun handlerWaiterRunsOnceAfterTheLastStart() {
        var runs = 0
        val waiter = HandlerWaiter(Handler(Looper.getMainLooper())) { runs++ }
        waiter.start(100)
        mainLooper.idleFor(Duration.ofMillis(60))
        // Starting again at 60 ms restarts the 100 ms wait. At 120 ms only 60 ms have passed since
        // then, so runs is still 0. At 180 ms the action runs once.
        waiter.start(100)
        mainLooper.idleFor(Duration.ofMillis(60))
        assertEquals(0, runs)
        mainLooper.idleFor(Duration.ofMillis(60))
        assertEquals(1, runs)
        assertEquals(false, waiter.started.value)
    }

    @Test
    fun uiThreadHelpersRunPostOrThrow() {
        // On the test's main thread, the block runs at once and its value comes back.
        assertEquals(3, UiThreadUtils.runUiOrThrow { 3 })
        var error: Throwable? = null
        var ran = false
        // On a background thread, runUiOrThrow throws, while runUiOrPost posts the block, so ran
        // turns true only after the main looper idles.
        thread {
            error = runCatching { UiThreadUtils.runUiOrThrow { 1 } }.exceptionOrNull()
            UiThreadUtils.runUiOrPost { ran = true }
        }.join()
        assertTrue(error is IllegalStateException)
        mainLooper.idle()
        assertTrue(ran)
    }

    @Test
    fun toasterShowsTheLatestToastOnly() {
        // Toaster needs ContextConnector to hold a context before any toast is made.
        ContextConnector.init(context)
        val first = Toaster.short("first".toText())
        Toaster.long("second".toText())
        assertEquals("second", ShadowToast.getTextOfLatestToast())
        // Showing the second toast cancels the first, and only the second is the latest.
        assertTrue(shadowOf(first).isCancelled)
        // The generated id stays within 0 to 0xFFFF.
        assertTrue(AndroidUtils.generateId() in 0..0xFFFF)
    }

}
