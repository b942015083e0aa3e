/*
 * Checks that a waiter follows its visibility emitter frame by frame and blocks taps to the view
 * below while shown. The choreographer is paused and the metronome tied to this test, so each
 * advanced frame ends the zero-length fade. A tap at (5, 5) reaches a clickable view under the
 * waiter only while the waiter is hidden.
 */
package org.melvovio.android.base.ui.view.waiter.material

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.animation.AnimationMetronome
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.base.data.time.Time
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class BaseMaterialWaiterVisibilityTest {

    // The waiter redraws on every frame while shown: frames follow the fake clock only when paused.
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    @Test
    fun shownAndHiddenByItsEmitterAndEatsTouchesWhileShown() {
        ShadowChoreographer.setPaused(true)
        useThisTestsChoreographerInMetronome(AnimationMetronome)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also(activity::setContentView)
        var clicks = 0
        // A 100x100 clickable view under the waiter, counting clicks.
        root.addView(View(activity).apply { setOnClickListener { clicks++ } }, 100, 100)
        val visible = MutableEmitter(false)
        // Zero switching time: the fade ends on the first frame.
        val waiter = root.materialWaiter(
            visibility = visible.emitter,
            animationParams = MaterialWaiterAnimationParams(visibilitySwitchingTime = Time.zero),
        )
        fun tap() {
            // A down and an up at (5, 5), inside both the view below and the waiter.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                root.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 5f, 0))
            }
            // A click is posted to the looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        frame()
        // Starting false, the waiter stays gone after a frame.
        assertEquals(View.GONE, waiter.visibility)
        visible.setValue(true)
        frame()
        assertEquals(View.VISIBLE, waiter.visibility)
        tap()
        // While shown, the waiter takes the touch, so no click reaches the view below.
        assertEquals(0, clicks)
        visible.setValue(false)
        frame()
        assertEquals(View.GONE, waiter.visibility)
        tap()
        // Once hidden, the same tap reaches the view below.
        assertEquals(1, clicks)
    }

}
