/*
 * Checks the UI job that createUIJob builds from a View and a ManualEmitter of activity. While the
 * emitter is false, launch gives null. Once it is true, the block runs on the main looper's
 * thread. Switching the emitter back to false cancels a coroutine that is still suspended.
 */
package org.melvovio.android.ui.view.utils.coroutines

import android.os.Looper
import android.view.View
import java.time.Duration
import kotlinx.coroutines.delay
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UIJobMainThreadTest {

    @Test
    fun coroutinesRunOnMainWhileActiveAndAreCancelledAfter() {
        val isActive = ManualEmitter(false)
        val uiJob = View(RuntimeEnvironment.getApplication()).createUIJob(isActive)
        // While inactive, launch returns null instead of starting the block.
        assertNull(uiJob.launch { })

        isActive.value = true
        var thread: Thread? = null
        var finished = false
        val job = uiJob.launch {
            thread = Thread.currentThread()
            delay(1000)
            finished = true
        }!!
        // Running the main looper lets the launched block start, which records its thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper().thread, thread)

        isActive.value = false
        // Two seconds of looper time pass the 1000 ms delay, so finished still being false shows
        // the job was cancelled rather than merely not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(job.isCancelled)
        assertFalse(finished)
    }
}
