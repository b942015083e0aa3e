/*
 * Robolectric tests of activity-starting helpers that build an intent, start it and return whether
 * starting succeeded. Each started intent is read back from the activity shadow's queue, which
 * hands them out in the order they were started. The last test checks that the logging helpers tag
 * entries with the receiver's simple class name.
 */
package org.melvovio.android.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IntentStartActivityTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val uri = Uri.parse("content://contacts/people/1")

    /**
     * Pops the earliest intent started from the activity that has not been read yet.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun actionHelperStartsIntentWithActionDataAndConfiguration() {
        // The lambda runs on the intent before it starts, so its extra arrives together with the
        // view action and the uri.
        assertTrue(activity.tryStartViewActivity(uri) { putExtra("k", 7) })
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.data)
        assertEquals(7, intent.getIntExtra("k", 0))
    }

    @Test
    fun genericStartsNamedActivityAndActionStartsGivenAction() {
        assertTrue(activity.tryStartActivity<Activity> { putExtra("s", "x") })
        val explicit = started()
        // The reified form targets the named class as an explicit component.
        assertEquals(Activity::class.java.name, explicit.component!!.className)
        assertEquals("x", explicit.getStringExtra("s"))

        assertTrue(activity.tryStartActionActivity("org.example.ACTION", uri, Bundle()))
        assertEquals("org.example.ACTION", started().action)
    }

    @Test
    fun eachMergedHelperStartsItsOwnActionWithDefaults() {
        val helpers = listOf<Pair<String, () -> Boolean>>(
            Intent.ACTION_PICK to { activity.tryStartPickActivity() },
            Intent.ACTION_DELETE to { activity.tryStartDeleteActivity() },
            Intent.ACTION_TIME_CHANGED to { activity.tryStartTimeChangedActivity() },
            Intent.ACTION_DEFAULT to { activity.tryStartDefaultActivity() },
            "android.intent.action.MEDIA_EJECT" to { activity.tryStartMediaEjectActivity() },
            Intent.ACTION_MANAGED_PROFILE_UNLOCKED to { activity.tryStartManagedProfileUnlockedActivity() },
        )
        // Each helper is called with its defaults and must start its own action with no data; the
        // action string also labels a failing assertion.
        helpers.forEach { (action, start) ->
            assertTrue(action, start())
            val intent = started()
            assertEquals(action, intent.action)
            assertNull(intent.data)
        }
    }

    @Test
    fun startReturnsFalseWhenNothingCanStartIt() {
        // With activity checks on, Robolectric fails any start that no activity resolves, and the
        // helpers report this as false instead of throwing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertFalse(activity.tryStartSendActivity(uri))
        assertFalse(activity.tryStartActivity(Intent("org.example.NOTHING")))
    }

    @Test
    fun logsUnderSimpleClassName() {
        ShadowLog.clear()
        // Both helpers log under the simple class name, and the error call keeps its throwable.
        LoggingSample().logW("careful")
        LoggingSample().logE("broken", IllegalStateException("x"))
        val logs = ShadowLog.getLogsForTag("LoggingSample")
        assertEquals(listOf(Log.WARN, Log.ERROR), logs.map { it.type })
        assertEquals("careful", logs[0].msg)
        assertEquals("x", logs[1].throwable.message)
    }

    private class LoggingSample
}
