/*
 * Walks a camera permission request through each outcome: granted, denied forever, denied after a
 * rationale, interrupted, and already held. Each test call goes through both the simple requester
 * and PermissionsManager. The helper starts the request, answers it with Robolectric's recorded
 * request and the given results, and returns the exception the request ended with, or null.
 */
package org.melvovio.android.utils.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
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

    /** Requests the camera (through PermissionsManager if [manager]) and answers with [results]. */
    private fun request(vararg results: Int, manager: Boolean = false): Throwable? {
        // Dispatchers.Unconfined runs the body on this thread at once, so by the next statement
        // the request has been recorded and the coroutine waits for onRequestResult.
        val outcome = CoroutineScope(Dispatchers.Unconfined).async {
            runCatching {
                if (manager) PermissionsManager.requestPermission(activity, camera) { explained++ }
                else requester.requestPermission(camera, { activity }) { explained++ }
            }.exceptionOrNull()
        }
        // This is null when no dialog was requested, as when the permission is already held; then
        // no answer is fed back.
        shadowOf(activity).lastRequestedPermission?.run {
            if (manager) PermissionsManager.onRequestResult(requestCode, requestedPermissions, results)
            else requester.onRequestResult(requestCode, requestedPermissions, results)
        }
        // getCompleted throws if the coroutine has not finished, so this also checks that the
        // answer given above resumed it.
        return outcome.getCompleted()
    }

    @Test
    fun requestReturnsWhenGrantedThrowsWhenDeniedAndSkipsHeldPermission() {
        assertNull(request(PERMISSION_GRANTED))
        assertNull(request(PERMISSION_GRANTED, manager = true))

        (request(PERMISSION_DENIED) as OnPermissionDeniedForeverException).openSettingsToGivePermission(activity)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)

        // With the rationale flag set, a denial is an ordinary OnPermissionDeniedException and the
        // explanation callback runs once, so explained becomes 1.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(camera, true)
        assertTrue(request(PERMISSION_DENIED, manager = true) is OnPermissionDeniedException)
        assertEquals(1, explained)
        // An interrupted request (empty results) counts as a denial.
        assertTrue(request() is OnPermissionDeniedException)

        // Once the permission is held, no new dialog is requested, so the last recorded request
        // stays the same object.
        shadowOf(activity.application).grantPermissions(camera)
        assertTrue(checkHasPermission(camera))
        val lastAsked = shadowOf(activity).lastRequestedPermission
        assertNull(request(manager = true))
        assertSame(lastAsked, shadowOf(activity).lastRequestedPermission)
    }
}
