package org.melvovio.android.base.ui.animation

import android.os.Looper
import android.view.animation.AccelerateInterpolator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.animation.curver.Curvers
import org.melvovio.android.base.ui.animation.curver.curver
import org.melvovio.android.base.ui.animation.curver.interpolate
import org.melvovio.android.base.ui.animation.curver.inverted
import org.melvovio.android.base.ui.decoration.ripple.RippleInfo
import org.melvovio.android.base.ui.decoration.ripple.RippleState
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asMilliseconds
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimationBaseTest {

    /** Lets real time pass and runs the frames the main looper has due, until done() or 3 s. */
    private fun runFrames(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 3000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    @Test
    fun doAnimationRunsProgressFromZeroToOneOnFrames() {
        val progress = mutableListOf<Float>()
        var begun = 0
        var ended = 0
        Animator.doAnimation(duration = 400.asMilliseconds, onBegin = { begun++ }, onEnd = { ended++ }) { progress += it }
        runFrames { ended > 0 }
        assertEquals(1, begun)
        assertEquals(1, ended)
        assertEquals(0f, progress.first())
        assertEquals(1f, progress.last())
        assertTrue(progress.size > 2)
        assertEquals(progress.sorted(), progress)
    }

    @Test
    fun tooHeavyAnimationJumpsToTheEnd() {
        val progress = mutableListOf<Float>()
        var ended = false
        Animator.maxSupportedHeaviness = AnimationHeaviness.easy
        try {
            Animator.doAnimation(Time.animation.default, AnimationHeaviness.hard, onEnd = { ended = true }) { progress += it }
        } finally {
            Animator.maxSupportedHeaviness = AnimationHeaviness.hard
        }
        assertEquals(listOf(0f, 1f), progress)
        assertTrue(ended)
    }

    @Test
    fun floatSmootherMovesGraduallyToTheNewTarget() {
        val source = ManualEmitter(0f)
        val values = mutableListOf<Float>()
        source.smoothFloat(interStatesAnimatingMilliseconds = 600.0).observe { values += it }
        source.value = 1f
        runFrames { values.last() == 1f }
        assertEquals(0f, values.first())
        assertEquals(1f, values.last())
        assertTrue(values.any { it > 0f && it < 1f })
    }

    @Test
    fun curversEaseInvertAndMapEmitters() {
        assertEquals(0.3f, Curvers.linear(0.3f))
        val accelerate = AccelerateInterpolator().curver
        assertEquals(1f - accelerate(0.75f), accelerate.inverted(0.25f), 1e-6f)
        val eased = mutableListOf<Float>()
        ManualEmitter(0.5f).interpolate(Curvers.bounce).observe { eased += it }
        assertEquals(listOf(Curvers.bounce(0.5f)), eased)
        assertTrue(Curvers.overshoot(0.7f) > 1f)
    }

    @Test
    fun rippleFadesOnlyAfterGrowingAndNotifiesOnFrames() {
        val state = RippleState(RippleInfo(tone = { 0 }, growingDuration = 60.asMilliseconds, fadingDuration = 60.asMilliseconds))
        assertTrue(state.finished)
        var ticks = 0
        state.observe { ticks++ }
        state.start()
        state.cancel()
        assertFalse(state.cancelled)
        runFrames { state.finished }
        assertTrue(state.cancelled)
        assertTrue(state.finished)
        assertTrue(ticks > 2)
    }

}
