/*
 * Checks that an ActionBroadcastEmitter built on a context registerer registers its receiver with
 * the application only between observe and the returned detach, and passes on only broadcasts
 * whose action is its own. The shadow application lists the registered receivers.
 */
package org.melvovio.android.utils.broadcast

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionBroadcastEmitterRegistrationTest {

    @Test
    fun receiverIsRegisteredOnlyWhileObserved() {
        val app = RuntimeEnvironment.getApplication()
        val emitter = object : ActionBroadcastEmitter("org.melvovio.test.PING", BroadcastRegisterer.byContext(app)) {}
        fun registered() = shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("org.melvovio.test.PING") }
        fun send(action: String) {
            app.sendBroadcast(Intent(action))
            // Delivery runs on the main looper, so without idling it the received list would still
            // be empty when it is checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val received = ArrayList<String?>()
        assertEquals(0, registered())

        val detach = emitter.observe { received += it.action }
        assertEquals(1, registered())
        send("org.melvovio.test.PING")
        send("org.melvovio.test.OTHER")
        assertEquals(listOf("org.melvovio.test.PING"), received)

        detach()
        assertEquals(0, registered())
        send("org.melvovio.test.PING")
        assertEquals(1, received.size)
    }
}
