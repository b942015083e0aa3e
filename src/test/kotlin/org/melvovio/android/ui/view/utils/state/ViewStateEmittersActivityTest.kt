/*
 * Checks the three state emitters that createStateEmitters builds for a view inside a real
 * activity. Each emitter writes its latest value into one slot of seen: 0 for active, 1 for
 * foreground, 2 for laid out. The steps walk through attaching and laying out, stopping and
 * resuming the activity, and removing the view.
 */
package org.melvovio.android.ui.view.utils.state

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStateEmittersActivityTest {

    @Test
    fun activeForegroundAndLaidOutFollowTheWindowAndTheActivity() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val root = FrameLayout(controller.get()).also(controller.get()::setContentView)
        val view = View(root.context)
        val state = view.createStateEmitters()
        // Null slots would show an emitter that did not deliver on subscribe, so the next
        // assertion proves each one starts with false.
        val seen = arrayOfNulls<Boolean>(3)
        state.isActive.observe { seen[0] = it }
        state.isForeground.observe { seen[1] = it }
        state.wasLayout.observe { seen[2] = it }
        assertEquals(listOf(false, false, false), seen.toList())
        root.addView(view)
        root.measure(0, 0)
        // Attaching alone is not enough for wasLayout, so a measure and layout pass runs before
        // all three flags are checked as true.
        root.layout(0, 0, 100, 100)
        assertEquals(listOf(true, true, true), seen.toList())
        // Stopped is still created: active, not foreground.
        controller.pause().stop()
        assertEquals(listOf(true, false, true), seen.toList())
        // Resuming first means the foreground false seen next comes from the removal, not from the
        // earlier stop.
        controller.start().resume()
        root.removeView(view)
        // Once laid out, wasLayout stays true after the view is removed.
        assertEquals(listOf(false, false, true), seen.toList())
    }

}
