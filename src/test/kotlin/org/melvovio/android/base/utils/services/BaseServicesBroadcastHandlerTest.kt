/*
 * Robolectric tests of services driven by the main looper: an action broadcast emitter whose
 * receiver exists only while observed, a metronome that ticks at a fixed period while observed,
 * and a one-shot waiter that can be restarted and cancelled. Time moves only through idle, which
 * runs the paused main looper forward, so each assertion follows an explicit idle call.
 */
package org.melvovio.android.base.utils.services

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.utils.broadcast.*
import org.melvovio.android.base.utils.handler.*
import org.melvovio.base.data.Time
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseServicesBroadcastHandlerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper clock forward by ms and runs every message due within that span; with
     * the default 0 only messages already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun broadcastReachesObserverOnlyWhileAttached() {
        val emitter = ActionBroadcastEmitter("test.PING", BroadcastRegister.context(app))
        val received = ArrayList<String?>()
        val detach = emitter.onBroadcast.observe { received += it.getStringExtra("n") }
        app.sendBroadcast(Intent("test.PING").putExtra("n", "1"))
        // An intent with a different action must not reach the observer.
        app.sendBroadcast(Intent("test.OTHER").putExtra("n", "x"))
        idle()
        detach()
        app.sendBroadcast(Intent("test.PING").putExtra("n", "2"))
        idle()
        assertEquals(listOf("1"), received)
        // Detaching the only observer also unregisters the receiver from the application.
        assertEquals(0, shadowOf(app).registeredReceivers.size)
    }

    @Test
    fun metronomeTicksWhileObserved() {
        val metronome = HandlerMetronome(Time(100))
        var ticks = 0
        val detach = metronome.observe { ticks++ }
        // The tick made on the first attach comes before the observer is added; then one per period.
        idle(250)
        detach()
        idle(500)
        // Ticks at 100 and 200 ms fall inside the 250 ms window; after detach no further tick is
        // counted, so the total stays 2.
        assertEquals(2, ticks)
    }

    @Test
    fun waiterRunsOnceAfterDelayRestartedAndCancelled() {
        var runs = 0
        val waiter = HandlerWaiter(block = { runs++ })
        val started = ArrayList<Boolean>()
        waiter.started.observe { started += it }
        waiter.start(Time(100))
        idle(60)
        // Restarting at 60 ms moves the deadline to 160 ms, so nothing has run at 120 ms and the
        // single run lands before 170 ms.
        waiter.start(Time(100))
        idle(60)
        assertEquals(0, runs)
        idle(50)
        assertEquals(1, runs)
        waiter.start(Time(100))
        waiter.cancel()
        idle(200)
        assertEquals(1, runs)
        // started gives false on observe, then true for each start and false whenever a run,
        // restart or cancel ends the wait; the restart contributes false then true.
        assertEquals(listOf(false, true, false, true, false, true, false), started)
    }

}
