/*
 * Checks presenter on a FrameLayout, which shows the latest value from an emitter. When a new
 * value differs from the shown one, a Transaction brings in a fresh view from the end while the
 * old view leaves toward the start. Frames come from a paused choreographer, so the test moves the
 * looper by hand and measures, lays out and draws each frame. Every created view is kept by its
 * value, so the test can read each one's left edge.
 */
package org.melvovio.android.ui.view.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.presenter.fixed
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.android.utils.data.Side
import org.melvovio.base.data.Time
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PresenterTransactionSlideTest {

    @Test
    fun eachNewDistinctValueSlidesInFromTheEndWhileTheOldOneLeavesToTheStart() {
        // Frames come only when the main looper's clock moves on.
        ShadowChoreographer.setPaused(true)
        // With the paused choreographer, each 16 ms of looper time is one frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        useThisTestsChoreographerInMetronome()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity).also(activity::setContentView)
        val values = ManualEmitter("a")
        // Maps each value to the view its transaction created. A value that creates a view again
        // would replace the earlier entry.
        val views = LinkedHashMap<String, View>()
        val presenter = root.presenter(
            values = values,
            createPresentValueTransaction = { value ->
                Transaction(view = View(activity).also { views[value] = it }, duration = Time(600), fromSide = Side.END)
            },
            info = PresenterInfo(width = PresenterSizeCalculator.fixed(200), height = PresenterSizeCalculator.fixed(100)),
        ) {
            // Children are then measured exactly to the 200 x 100 slot.
            layoutParams = FrameLayout.LayoutParams(200, 100)
        }
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // One frame: move the clock by 16 ms, then lay out with an AT_MOST 400 limit, so the
        // presenter has to size itself from its info.
        val frame = {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST))
            root.layout(0, 0, 400, 400)
            presenter.draw(Canvas(bitmap))
        }
        repeat(80) { frame() }
        // The fixed calculators set the size to 200 x 100, not the 400 limit.
        assertEquals(200, presenter.measuredWidth)
        assertEquals(100, presenter.measuredHeight)
        val a = views.getValue("a")
        // Once settled, a sits at the start of the presenter.
        assertEquals(0, a.left)

        // Sending the shown value again must not start a transaction, so a single child remains.
        values.value = "a"
        frame()
        assertEquals(1, presenter.childCount)

        values.value = "b"
        var crossing = false
        repeat(200) {
            frame()
            val b = views.getValue("b")
            // Both views are present and crossing: a has moved past the start while b is still
            // partway in from the end.
            if (presenter.childCount == 2 && a.left < 0 && b.left > 0 && b.left < 200) crossing = true
            // return@repeat only ends this pass, so the remaining frames still run.
            if (presenter.childCount == 1 && b.left == 0 && crossing) return@repeat
        }
        assertTrue("never saw b coming in from the end while a went out to the start", crossing)
        assertEquals(1, presenter.childCount)
        // The one child left is b's view, so a has been removed.
        assertSame(views.getValue("b"), presenter.getChildAt(0))
        assertEquals(0, views.getValue("b").left)
    }

}
