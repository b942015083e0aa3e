/*
 * Checks the animation helpers against the main looper and the wall clock. The helpers covered are
 * Animator.doAnimation, the smoothing emitter, the AnimationTasks queue, prorogue with a handler
 * or a waiter, mapUI, interpolate and inverted interpolators. pump advances real time and looper
 * time together until a time limit or a condition. The frame clock is set up before each test.
 */
package org.melvovio.android.utils.animation

import android.os.*
import android.view.animation.*
import java.time.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.melvovio.android.extensions.*
import org.melvovio.android.utils.animation.tasks.*
import org.melvovio.android.utils.handler.HandlerWaiter
import org.melvovio.base.data.*
import org.melvovio.emitter.*
import org.melvovio.emitter.observing.*
import org.melvovio.emitter.observing.value.always.actual.*
import org.robolectric.*
import org.robolectric.Shadows.*

@RunWith(RobolectricTestRunner::class)
class AnimationClockTasksTest {

    @Before
    fun freshFrameClock() = useThisTestsChoreographerInMetronome()

    // The until condition stops the loop early, so 10000 ms is only an upper bound.
    private fun pump(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(8)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    @Test
    fun doAnimationRunsFromZeroToOneOrJumps() {
        val jumped = ArrayList<Float>()
        // With zero duration, 0 and then 1 arrive at once, followed by onEnd.
        Animator.doAnimation(duration = Time.ZERO, onEnd = { jumped += -1f }) { jumped += it }
        assertEquals(listOf(0f, 1f, -1f), jumped)
        // A heaviness above the supported maximum jumps straight from 0 to 1 without frames. The
        // limit is set back to HARD right after the call.
        Animator.maxSupportedHeaviness = AnimationHeaviness.MEDIUM
        val heavy = ArrayList<Float>()
        Animator.doAnimation(Time(1000), heaviness = AnimationHeaviness.HARD) { heavy += it }
        Animator.maxSupportedHeaviness = AnimationHeaviness.HARD
        assertEquals(listOf(0f, 1f), heavy)
        val progress = ArrayList<Float>()
        var ended = false
        Animator.doAnimation(Time(150), onEnd = { ended = true }) { progress += it }
        pump(10000) { ended }
        assertTrue(ended)
        assertEquals(1f, progress.last(), 0f)
        // Besides ending at 1, there is at least one value strictly between 0 and 1, and no value
        // goes down.
        assertTrue(progress.any { it > 0f && it < 1f } && progress.zipWithNext().all { (a, b) -> a <= b })
    }

    @Test
    fun smootherMovesTowardTheLastSourceValue() {
        val source = ActualEmitterSimple(0f)
        val values = ArrayList<Float>()
        // The smoothed stream starts at the current source value of 0 and then moves toward the
        // updated 1.
        source.smooth(interStatesAnimatingTime = Time(200)).observe { values += it }
        source.updateValue(1f)
        pump(10000) { values.last() == 1f }
        assertEquals(0f, values.first(), 0f)
        assertEquals(1f, values.last(), 0f)
        // At least two values in between, never decreasing, show it moved in steps instead of
        // jumping.
        assertTrue(values.count { it > 0f && it < 1f } >= 2 && values.zipWithNext().all { (a, b) -> a <= b })
    }

    // The name only tells the tasks apart in the recorded progress.
    private data class Step(val name: String, override val duration: Time) : AnimationTask

    @Test
    fun tasksPlayOneAfterAnother() {
        // The first task is given at construction and the second is queued after observers are
        // attached.
        val tasks = AnimationTasks(Step("first", Time(60)))
        val seen = ArrayList<Pair<String, Float>>()
        var finished = 0
        tasks.onFinished.observe { finished++ }
        tasks.observe { seen += it.task.name to it.percentage }
        tasks.addTask(Step("second", Time(60)))
        pump(10000) { finished > 0 }
        assertEquals(1, finished)
        val names = seen.map { it.first }.distinct()
        assertEquals(listOf("first", "second"), names)
        // onFinished fires once, after both tasks, and the last progress is the second task at 1.
        assertEquals("second" to 1f, seen.last())
    }

    @Test
    fun prorogueMapUiAndInterpolate() {
        val source = ObservingEmitterSimple<Int>()
        val delayed = ArrayList<Int>()
        val alsoDelayed = ArrayList<Int>()
        // Both observers of prorogued share one 100 ms pause on the main handler.
        val prorogued = source.prorogue(pause = 100, handler = Handler(Looper.getMainLooper()))
        prorogued.observe { delayed += it }
        prorogued.observe { alsoDelayed += it }
        listOf(1, 2, 3).forEach(source::callListeners)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(emptyList<Int>(), delayed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Three quick values yield nothing by 50 ms, then only the last one, 3, reaches each
        // observer.
        assertEquals(listOf(3), delayed)
        assertEquals(listOf(3), alsoDelayed)

        var threadName = ""
        source.mapUI().observe { threadName = Thread.currentThread().name }
        // The value is sent from a background thread, and mapUI hands it to the main thread once
        // the looper idles.
        Thread { source.callListeners(4) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Looper.getMainLooper().thread.name, threadName)

        val half = Emitter<Float> { o -> o(0.5f); {} }
        var accelerated = 0f
        half.interpolate(AccelerateInterpolator()).observe { accelerated = it }
        // AccelerateInterpolator with its default factor gives 0.5^2 = 0.25.
        assertEquals(0.25f, accelerated, 0.0001f)
        // 0.75 equals 1 - (1 - 0.5)^2.
        assertEquals(0.75f, AccelerateInterpolator().inverted.getInterpolation(0.5f), 0.0001f)

        val waited = ArrayList<Int>()
        val alsoWaited = ArrayList<Int>()
        // This overload delays through a HandlerWaiter with a no-op action instead of a bare
        // handler.
        val waiting = source.prorogue(pause = 100L, waiter = HandlerWaiter(Handler(Looper.getMainLooper())) {})
        waiting.observe { waited += it }
        waiting.observe { alsoWaited += it }
        listOf(5, 6).forEach(source::callListeners)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // 5 and 6 both fall within one 100 ms pause, so after 150 ms only 6 reaches each observer.
        assertEquals(listOf(6), waited)
        assertEquals(listOf(6), alsoWaited)
    }

}
