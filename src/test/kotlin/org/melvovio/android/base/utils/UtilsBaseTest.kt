/*
 * Checks small helpers: a canvas block that restores state, measure-spec fitting and resizing,
 * running on the UI thread or posting to it, a bitmap container that reuses bitmaps of the same
 * size, and a view cache that builds a new view once the last one has a parent.
 */
package org.melvovio.android.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.inState
import org.melvovio.android.base.utils.data.ReconfigurableBitmapContainer
import org.melvovio.android.base.utils.data.getter.px.px
import org.melvovio.android.base.utils.view.ReshowingViewCache
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UtilsBaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun canvasInStateRestoresAfterBlock() {
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        var inside = 0
        // Inside the block one save has been made, so saveCount is 2; after it, it is back to 1
        // and the translation is gone.
        canvas.inState { translate(2f, 2f); inside = saveCount }
        assertEquals(listOf(2, 1), listOf(inside, canvas.saveCount))
        @Suppress("DEPRECATION")
        assertTrue(Matrix().apply { canvas.getMatrix(this) }.isIdentity)
    }

    @Test
    fun measureSpecsAreFittedAndResized() {
        val atMost = MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // An AT_MOST 200 spec caps a 300px wish at 200.
        assertEquals(200, MeasureUtils.fit(context, atMost, 300.px))
        // The size shifts by the delta and the mode stays, so 200 - 16 gives AT_MOST 184.
        assertEquals(MeasureSpec.makeMeasureSpec(184, MeasureSpec.AT_MOST), MeasureUtils.changeSize(atMost, -16))
        // An unspecified spec is left as it is.
        assertEquals(unspecified, MeasureUtils.changeSize(unspecified, 10))
        val exactlyNone = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        // A zero EXACTLY spec stays at 0 rather than going negative.
        assertEquals(exactlyNone, MeasureUtils.changeSize(exactlyNone, -16))
        // An unspecified spec gives the forUnspecified value.
        assertEquals(48, MeasureUtils.max(unspecified, forUnspecified = 48))
    }

    @Test
    fun uiThreadUtilsRunOnMainOrPost() {
        // Starts at 0, so a null result shows the worker really wrote it.
        var fromWorker: Int? = 0
        var posted = false
        thread {
            // Off the main thread runUiOrNull returns null, and runUiOrPost posts its block
            // instead of running it.
            fromWorker = UiThreadUtils.runUiOrNull { 2 }
            UiThreadUtils.runUiOrPost { posted = true }
        }.join()
        // On the main thread the block runs at once, and the posted block has not run yet.
        assertEquals(listOf(1, null, false), listOf(UiThreadUtils.runUiOrNull { 1 }, fromWorker, posted))
        // Running the looper runs the block posted from the worker.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posted)
    }

    @Test
    fun bitmapsAndViewsAreReused() {
        val container = ReconfigurableBitmapContainer()
        val first = container.getBitmap(8, 8, Bitmap.Config.ARGB_8888)!!
        // The same size and config returns the same bitmap object.
        assertSame(first, container.getBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertEquals(16, container.getBitmap(16, 16, Bitmap.Config.ARGB_8888)!!.width)
        // Asking for a new size gives a new bitmap and recycles the old one.
        assertTrue(first.isRecycled)
        var built = 0
        val cache = ReshowingViewCache { built++; View(context) }
        val view = cache()
        // Without a parent, the cached view is returned again.
        assertSame(view, cache())
        FrameLayout(context).addView(view)
        // Once the view has a parent, the next call builds a new one, so the builder ran twice.
        assertNotSame(view, cache())
        assertEquals(2, built)
    }

}
