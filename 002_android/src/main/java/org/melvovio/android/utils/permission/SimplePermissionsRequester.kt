/*
 * Turns the callback-based Android permission request into a suspending call that returns on grant
 * and throws on denial. requestPermission returns at once if the permission is already held, may
 * show an explanation first, then stores a CompletableDeferred in the shared cache under a new
 * request code and awaits it. The host activity must pass its permission result callback to
 * onRequestResult, which removes that entry and completes it.
 */
package org.melvovio.android.utils.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CompletableDeferred
import org.melvovio.android.base.utils.permission.PermissionsRequester
import org.melvovio.android.base.utils.permission.PermissionsUtils
import org.melvovio.android.utils.AndroidUtils
import org.melvovio.base.data.cache.AutoKeyCache

class SimplePermissionsRequester(
    private val context: Context
) : PermissionsRequester {

    private val coroutines = AutoKeyCache<Int, CompletableDeferred<Boolean>>(
        AndroidUtils::generateId,
        1000
    )

    @Throws(RequestPermissionException::class)
    override suspend fun requestPermission(
        permissionName: String,
        getActivity: () -> Activity,
        showExplanation: suspend () -> Unit
    ) {

        if (PermissionsUtils.checkHasPermission(context, permissionName)) {
            return
        }

        val activity = getActivity()
        val checkNeedShowExplanation = {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permissionName
            )
        }

        if (checkNeedShowExplanation()) {
            showExplanation()
        }

        val deferredResult = CompletableDeferred<Boolean>()
        // A null code from the cache ends the request as a plain denial without asking the system.
        val requestCode = coroutines.put(deferredResult)
            ?: throw OnPermissionDeniedException(permissionName)

        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permissionName),
            requestCode
        )

        val result = deferredResult.await()
        if (result) {
            return
        }

        // After a denial, a rationale still being offered means the user can be asked again;
        // otherwise the denial is treated as permanent.
        if (checkNeedShowExplanation()) {
            throw OnPermissionDeniedException(permissionName)
        }

        throw OnPermissionDeniedForeverException(permissionName)
    }

    fun onRequestResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Codes with no pending entry are ignored, so callbacks for other requests or repeats pass
        // through.
        val deferred = coroutines.remove(requestCode) ?: return

        // Empty results (an interrupted request) count as a denial, so the request does not wait
        // forever.
        val result = grantResults.getOrNull(0)
        deferred.complete(result == PackageManager.PERMISSION_GRANTED)
    }
}
