package org.melvovio.android.utils.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.utils.permission.PermissionsRequester
import org.melvovio.android.utils.ContextConnector
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PermissionsRequestFlowTest {

    private val camera = Manifest.permission.CAMERA
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .also { ContextConnector.init(it.application) }
    private val requester = PermissionsRequester.simple(activity)
    private var explained = 0

    /** Requests the camera, answers the system dialog with [results] and returns the outcome. */
    private fun request(vararg results: Int, manager: Boolean = false): Throwable? {
        val outcome = CoroutineScope(Dispatchers.Unconfined).async {
            runCatching {
                if (manager) PermissionsManager.requestPermission(activity, camera) { explained++ }
                else requester.requestPermission(camera, { activity }) { explained++ }
            }.exceptionOrNull()
        }
        shadowOf(activity).lastRequestedPermission?.let { asked ->
            if (manager) PermissionsManager.onRequestResult(asked.requestCode, asked.requestedPermissions, results)
            else requester.onRequestResult(asked.requestCode, asked.requestedPermissions, results)
        }
        return outcome.getCompleted()
    }

    @Test
    fun requestReturnsWhenGrantedAndThrowsWhenDenied() {
        assertNull(request(PackageManager.PERMISSION_GRANTED))
        assertNull(request(PackageManager.PERMISSION_GRANTED, manager = true))

        val forever = request(PackageManager.PERMISSION_DENIED) as OnPermissionDeniedForeverException
        forever.openSettingsToGivePermission(activity)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(camera, true)
        assertTrue(request(PackageManager.PERMISSION_DENIED, manager = true) is OnPermissionDeniedException)
        assertEquals(1, explained)
    }

    @Test
    fun interruptedRequestCountsAsDenialAndHeldPermissionIsNotAsked() {
        assertTrue(request() is OnPermissionDeniedForeverException)

        shadowOf(activity.application).grantPermissions(camera)
        assertTrue(checkHasPermission(camera))
        val lastAsked = shadowOf(activity).lastRequestedPermission
        assertNull(request(manager = true))
        assertSame(lastAsked, shadowOf(activity).lastRequestedPermission)
    }
}
