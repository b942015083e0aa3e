/*
 * Checks how a layers view follows a LayersStack while show and hide transactions run on paused
 * frames. Each layer's transaction has zero duration, so one advanced frame ends it. The first
 * test shows both layers during a push and only the top one afterwards, with the reverse on pop.
 * The second pops and pushes the same layer back while its show or hide is running, and expects
 * only the newest view to remain.
 */
package org.melvovio.android.base.ui.view.layers.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.animation.AnimationMetronome
import org.melvovio.android.base.ui.animation.emergence.EmergenceInfo
import org.melvovio.android.base.ui.animation.emergence.offset.EmergencesInfo
import org.melvovio.android.base.ui.animation.emergence.offset.symetric
import org.melvovio.android.base.ui.view.layers.container.LayersStack
import org.melvovio.android.base.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.base.data.time.Time
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class BaseLayersViewTransactionTest {

    // Zero duration: each transaction ends on its first animation frame.
    private class Screen(private val view: View) : PresentingLayer {
        /**
         * Returns the same view object each time, so children can be compared by identity.
         */
        override fun createView(context: Context): View = view
        override val emergencesInfo = EmergencesInfo.symetric(EmergenceInfo(duration = Time.zero))
    }

    /**
     * One 16ms step of the main looper; with the choreographer paused this is one animation frame.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    // A fresh activity's content root, with frames paused and the metronome on this test's clock.
    private fun rootOnPausedFrames(): FrameLayout {
        // Paused, the choreographer gives frames only when the looper's clock is advanced, so the
        // test sets each frame.
        ShadowChoreographer.setPaused(true)
        useThisTestsChoreographerInMetronome(AnimationMetronome)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Installed as the activity's content, so views added to it are attached to a window.
        return FrameLayout(activity).also(activity::setContentView)
    }

    @Test
    fun showsTheTopLayerAfterPushAndRemovesItAfterPop() {
        val root = rootOnPausedFrames()
        val activity = root.context
        val stack = LayersStack<PresentingLayer>()
        val bottom = View(activity)
        val top = View(activity)
        stack.push(Screen(bottom))
        val layersView = root.layers(stack)
        // The first frame finishes the bottom layer's show.
        frame()
        // A fresh snapshot of the layers view's children each time it is called.
        val children = { (0 until layersView.childCount).map(layersView::getChildAt) }
        assertEquals(listOf(bottom), children())
        stack.push(Screen(top))
        // While the show runs, the layer below still stands under it.
        assertEquals(listOf(bottom, top), children())
        frame()
        assertEquals(listOf(top), children())
        stack.pop()
        frame()
        // After the pop's frame the top view is removed and the bottom view is back.
        assertEquals(listOf(bottom), children())
    }

    @Test
    fun aLayerPushedBackWhileItShowsOrHidesStaysShown() {
        val root = rootOnPausedFrames()
        val activity = root.context
        val stack = LayersStack<PresentingLayer>()
        val views = mutableListOf<View>()
        val layer = object : PresentingLayer {
            // Makes a new view each time and records it, so the test can count how many times the
            // layer was built.
            override fun createView(context: Context): View = View(context).also(views::add)
            override val emergencesInfo = EmergencesInfo.symetric(EmergenceInfo(duration = Time.zero))
        }
        stack.push(Screen(View(activity)))
        val layersView = root.layers(stack)
        frame()
        val children = { (0 until layersView.childCount).map(layersView::getChildAt) }
        // Popped and pushed back while its show runs.
        stack.push(layer)
        stack.pop()
        stack.push(layer)
        // Several frames, so the transactions started by all three stack changes can finish.
        repeat(3) { frame() }
        assertEquals(listOf(views.last()), children())
        // Popped and pushed back while its hide runs.
        stack.pop()
        stack.push(layer)
        repeat(3) { frame() }
        // Across both cases createView ran only twice in total.
        assertEquals(2, views.size)
        assertEquals(listOf(views.last()), children())
    }

}
