/*
 * Checks that a UIJob runs its blocks on the main looper while its emitter is true, cancels
 * running blocks when it turns false, and returns null from launch while inactive.
 */
package org.melvovio.android.base.ui.view.utils.coroutines

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseUIJobTest {

    @Test
    fun launchesOnMainWhileActiveAndCancelsWhenInactive() {
        val isActive = MutableEmitter(true)
        val job = UIJob(isActive.emitter)
        val events = ArrayList<String>()
        job.launch { events += "main=${Looper.myLooper() == Looper.getMainLooper()}" }
        // Suspends for one second, so it is still waiting when the job goes inactive.
        job.launch { delay(1000); events += "late" }
        shadowOf(Looper.getMainLooper()).idle()
        isActive.setValue(false)
        // Advances two seconds, past the one-second delay, so "late" would appear if the block had
        // not been cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("main=true"), events)
        assertNull(job.launch { events += "inactive" })
    }

}
