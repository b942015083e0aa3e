package org.melvovio.android.ui.view.utils.state

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.emitter.Emitter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStateEmittersActivityTest {

    private fun Emitter<Boolean>.record() = ArrayList<Boolean>().also { values -> observe { values += it } }

    @Test
    fun activeForegroundAndLaidOutFollowTheWindowAndTheActivity() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val root = FrameLayout(activity).also(activity::setContentView)
        val view = View(activity)
        val state = view.createStateEmitters()
        val active = state.isActive.record()
        val foreground = state.isForeground.record()
        val wasLayout = state.wasLayout.record()
        assertEquals(listOf(false), active)
        assertEquals(listOf(false), wasLayout)

        root.addView(view)
        root.measure(0, 0)
        root.layout(0, 0, 100, 100)
        assertEquals(true, active.last())
        assertEquals(true, foreground.last())
        assertEquals(listOf(false, true), wasLayout)

        // Stopped: still created, so active, but no longer in the foreground.
        controller.pause().stop()
        assertEquals(true, active.last())
        assertEquals(false, foreground.last())

        controller.start().resume()
        assertEquals(true, foreground.last())
        root.removeView(view)
        assertEquals(false, active.last())
        assertEquals(false, foreground.last())
        // Laid out once stays laid out.
        assertEquals(true, wasLayout.last())
    }

}
