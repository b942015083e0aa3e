/*
 * Checks that resolveInsets reports only the part of the system insets that overlaps each view.
 * Two views are laid out at different heights, the same system insets are dispatched to both, and
 * each result is compared with a value worked out from the view's position in the window and the
 * decor view's height.
 */
package org.melvovio.android.base.ui.view.utils.illuminator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseResolveInsetsTest {

    @Test
    fun resolvedInsetsAreThePartOfSystemInsetsOverlappingTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = View(activity)
        val below = View(activity)
        activity.setContentView(FrameLayout(activity).apply {
            // The top view covers y 0 to 200 and the lower view y 300 to 500 within the root.
            addView(top, FrameLayout.LayoutParams(-1, 200))
            addView(below, FrameLayout.LayoutParams(-1, 200).apply { topMargin = 300 })
        })
        shadowOf(Looper.getMainLooper()).idle()
        val onLayout = MutableEmitter(Unit)
        val results = listOf(top, below).map { view ->
            val seen = ArrayList<String>()
            // Each view's resolved insets are recorded as strings while the view counts as active.
            view.resolveInsets(Emitter.single(true), onLayout.emitter).observe { seen += it.toString() }
            seen
        }
        // Left 10, top 250, right 0 and bottom 30 in pixels.
        val system = WindowInsets.Builder()
            .setSystemWindowInsets(android.graphics.Insets.of(10, 250, 0, 30))
            .build()
        top.dispatchApplyWindowInsets(system)
        below.dispatchApplyWindowInsets(system)
        val window = IntArray(2).also { top.getLocationInWindow(it) }[1]
        val decorHeight = activity.window.decorView.height
        // Bottom overlap is 30 less the gap from the view's bottom to the decor's bottom, floored
        // at 0; with window offset 0 and decor height 1000, 30 - 800 gives 0.
        val topBottom = (30 - (decorHeight - window - 200)).coerceAtLeast(0)
        assertEquals(Insets(10, 250 - window, 0, topBottom).toString(), results[0].last())
        val belowBottom = (30 - (decorHeight - window - 500)).coerceAtLeast(0)
        // The lower view starts 300 below, so with offset 0 the top overlap is 250 - 300, floored
        // to 0.
        assertEquals(Insets(10, (250 - window - 300).coerceAtLeast(0), 0, belowBottom).toString(), results[1].last())
        // Exactly one value reached the top view's observer.
        assertEquals(1, results[0].size)
        shadowOf(Looper.getMainLooper()).idle()
    }

}
