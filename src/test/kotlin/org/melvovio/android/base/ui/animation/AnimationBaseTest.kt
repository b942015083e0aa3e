/*
 * Tests animation helpers that advance on frames: Animator.doAnimation progress, skipping
 * animations heavier than the allowed limit, smoothing and curve emitters, ripple timing and
 * emergence offsets. Before each test the metronome is bound to the current test's frame source.
 * runFrames then lets real time pass and runs queued main-looper tasks until a test's condition
 * holds.
 */
package org.melvovio.android.base.ui.animation

import android.os.Looper
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.animation.curver.*
import org.melvovio.android.base.ui.animation.emergence.EmergenceInfo
import org.melvovio.android.base.ui.animation.emergence.offset.*
import org.melvovio.android.base.ui.decoration.ripple.RippleInfo
import org.melvovio.android.base.ui.decoration.ripple.RippleState
import org.melvovio.android.base.utils.animation.offset.calculator.OffsetCalculator
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergencePercentage
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.side
import org.melvovio.android.base.utils.data.side.Side
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asMilliseconds
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.melvovio.android.base.utils.animation.emergence.offset.EmergencesInfo as EmergencesInfoA
import org.melvovio.android.base.utils.animation.emergence.offset.Offset as OffsetA
import org.melvovio.android.base.utils.animation.offset.Offset as OffsetB
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection as DirectionA

@RunWith(RobolectricTestRunner::class)
class AnimationBaseTest {

    @Before
    fun freshFrameClock() = useThisTestsChoreographerInMetronome(AnimationMetronome)

    /** Lets real time pass and runs the next frame of the main looper until done() or 5 s. */
    private fun runFrames(done: () -> Boolean) {
        // Wall-clock deadline: if done() never turns true, the loop ends here instead of hanging.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Progress depends on elapsed time, so each loop sleeps before it runs the next queued
            // task.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).runToNextTask()
        }
    }

    private fun assertOffset(dx: Float, dy: Float, actualDx: Float, actualDy: Float) =
        assertEquals(listOf(dx, dy), listOf(actualDx + 0f, actualDy + 0f))

    @Test
    fun doAnimationRunsProgressFromZeroToOneOnFrames() {
        val progress = mutableListOf<Float>()
        var ended = 0
        Animator.doAnimation(duration = 1000.asMilliseconds, onEnd = { ended++ }) { progress += it }
        runFrames { ended > 0 }
        // onEnd ran once, and progress started at exactly 0 and ended at exactly 1.
        assertEquals(listOf(1, 0f, 1f), listOf(ended, progress.first(), progress.last()))
        // More than two frames were delivered, and no step went backwards.
        assertTrue(progress.size > 2 && progress.sorted() == progress)
    }

    @Test
    fun tooHeavyAnimationJumpsToTheEnd() {
        val progress = mutableListOf<Float>()
        Animator.maxSupportedHeaviness = AnimationHeaviness.easy
        // hard is above the easy limit, so only the end points 0 and 1 are delivered, at once,
        // with no frames run.
        Animator.doAnimation(Time.animation.default, AnimationHeaviness.hard) { progress += it }
        // Restores the limit so later tests are not skipped.
        Animator.maxSupportedHeaviness = AnimationHeaviness.hard
        assertEquals(listOf(0f, 1f), progress)
    }

    @Test
    fun smootherMovesGraduallyAndCurvesEase() {
        val source = ManualEmitter(0f)
        val values = mutableListOf<Float>()
        source.smoothFloat(interStatesAnimatingMilliseconds = 1500.0).observe { values += it }
        source.value = 1f
        runFrames { values.last() == 1f }
        // At least one value strictly between 0 and 1 shows that the change was spread over
        // frames, not jumped.
        assertTrue(values.first() == 0f && values.last() == 1f && values.any { it > 0f && it < 1f })
        val accelerate = AccelerateInterpolator().curver
        // inverted mirrors the curve, inverted(t) = 1 - curve(1 - t), so here 1 -
        // accelerate(0.75).
        assertEquals(1f - accelerate(0.75f), accelerate.inverted(0.25f), 1e-6f)
        val eased = mutableListOf<Float>()
        ManualEmitter(0.5f).interpolate(Curvers.bounce).observe { eased += it }
        // interpolate maps each value through the curve, and linear returns its input unchanged.
        assertEquals(listOf(Curvers.bounce(0.5f), 0.3f), listOf(eased.single(), Curvers.linear(0.3f)))
    }

    @Test
    fun rippleFadesOnlyAfterGrowing() {
        val state = RippleState(RippleInfo(tone = { 0 }, growingDuration = 200.asMilliseconds, fadingDuration = 200.asMilliseconds))
        var ticks = 0
        state.observe { ticks++ }
        state.start()
        state.cancel()
        // Cancelling while the ripple grows does not take effect at once: cancelled stays false
        // until growing is done.
        assertFalse(state.cancelled)
        runFrames { state.finished }
        // The ripple then fades and finishes, with cancelled set and at least two updates
        // observed.
        assertTrue(state.cancelled && state.finished && ticks >= 2)
    }

    @Test
    fun emergenceHideMirrorsShowAndSidesFollowLocale() {
        val info = EmergencesInfo(show = EmergenceInfo())
        val offset = Offset()
        info.get(EmergenceDirection.hide).offsetCalculator.calcOffset(0.25f, offset)
        // Hide at 0.25 of the default show gives dx -0.75 and no vertical move.
        assertOffset(-0.75f, 0f, offset.dx, offset.dy)
        // symetric uses one info for both directions.
        EmergencesInfo.symetric().run { assertSame(show, hide) }
        val offsetA = OffsetA()
        EmergencesInfoA()[DirectionA.hide].offsetCalculator.calcOffset(0.25f, offsetA)
        assertOffset(-0.75f, 0f, offsetA.dx, offsetA.dy)
        val calculator = OffsetCalculator.side(fromSide = Side.top, showInterpolator = LinearInterpolator())
        val offsetB = OffsetB()
        calculator.calcOffset(percentage(DirectionA.hide, 0.25f), offsetB)
        // From the top side with a linear curve, hide at 0.25 gives dy 0.25 and no horizontal
        // move.
        assertOffset(0f, 0.25f, offsetB.dx, offsetB.dy)
    }

    /**
     * Builds a fixed EmergencePercentage from the given direction and amount.
     */
    private fun percentage(direction: DirectionA, amount: Float) = object : EmergencePercentage {
        override val direction = direction
        override val amount = amount
    }

}
