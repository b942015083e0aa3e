package org.melvovio.android.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.inState
import org.melvovio.android.base.utils.data.ReconfigurableBitmapContainer
import org.melvovio.android.base.utils.view.ReshowingViewCache
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UtilsBaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun canvasInStateRestoresTransformAfterBlock() {
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val before = canvas.saveCount
        var inside = 0
        canvas.inState {
            translate(2f, 2f)
            inside = saveCount
        }
        assertEquals(before + 1, inside)
        assertEquals(before, canvas.saveCount)
        assertTrue(Matrix().apply { canvas.getMatrix(this) }.isIdentity)
    }

    @Test
    fun uiThreadUtilsRunNowOnMainAndPostFromOtherThreads() {
        assertEquals(1, UiThreadUtils.runUiOrNull { 1 })
        var fromWorker: Int? = 0
        var posted = false
        thread {
            fromWorker = UiThreadUtils.runUiOrNull { 2 }
            UiThreadUtils.runUiOrPost { posted = true }
        }.join()
        assertNull(fromWorker)
        assertEquals(false, posted)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posted)
    }

    @Test
    fun bitmapContainerReusesOrRecreatesBitmap() {
        val container = ReconfigurableBitmapContainer()
        val first = container.getBitmap(8, 8, Bitmap.Config.ARGB_8888)!!
        assertSame(first, container.getBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val bigger = container.getBitmap(16, 16, Bitmap.Config.ARGB_8888)!!
        assertEquals(16, bigger.width)
        assertTrue(first.isRecycled)
        container.clear()
        assertTrue(bigger.isRecycled)
    }

    @Test
    fun reshowingCacheReusesOnlyADetachedView() {
        var built = 0
        val cache = ReshowingViewCache { built++; View(context) }
        val view = cache()
        assertSame(view, cache())
        FrameLayout(context).addView(view)
        assertNotSame(view, cache())
        assertEquals(2, built)
    }

}
