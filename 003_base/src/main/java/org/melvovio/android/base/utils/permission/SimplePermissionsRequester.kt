/*
 * Requests one permission at a time from an activity and suspends until the result arrives. Each
 * request stores a deferred under a generated request code. onRequestResult must be passed the
 * activity's result callback data; it removes the deferred by that code and completes it. This
 * resumes requestPermission, which then either returns or throws a denial.
 */
package org.melvovio.android.base.utils.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CompletableDeferred
import org.melvovio.android.base.utils.AndroidUtils
import org.melvovio.base.data.cache.AutoKeyCache

class SimplePermissionsRequester(
    private val context: Context
) : PermissionsRequester {

    private val coroutines =
        AutoKeyCache<Int, CompletableDeferred<Boolean>>(
            keyProvider = AndroidUtils::generateRequestCode,
            maxCapacity = 1000
        )

    override suspend fun requestPermission(
        permissionName: String,
        getActivity: () -> Activity,
        showExplanation: suspend () -> Unit
    ) {
        // Already granted: return without touching the activity or the explanation callback.
        if (PermissionsUtils.checkHasPermission(context, permissionName)) return
        val activity = getActivity()
        // Checked again after the request to tell a plain denial from a permanent one
        fun checkNeedShowExplanation() =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName)
        if (checkNeedShowExplanation()) showExplanation()
        val deferredResult = CompletableDeferred<Boolean>()
        // If the cache gives no request code, the call fails as a plain denial without prompting
        // the user.
        val requestCode = coroutines.put(deferredResult) ?: throw OnPermissionDeniedException(permissionName)
        ActivityCompat.requestPermissions(activity, arrayOf(permissionName), requestCode)
        val result = deferredResult.await()
        if (result) return
        // If the system still allows a rationale after a refusal, it may prompt again; otherwise
        // the refusal is reported as denied forever.
        if (checkNeedShowExplanation()) throw OnPermissionDeniedException(permissionName)
        else throw OnPermissionDeniedForeverException(permissionName)
    }

    fun onRequestResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Unknown or already handled codes are ignored, so a repeated result cannot complete a
        // deferred twice.
        val deferred = coroutines.remove(requestCode) ?: return
        // Only the first result is read because each request asks for exactly one permission; an
        // interrupted request (no results) counts as refused.
        val result = grantResults.getOrNull(0)
        deferred.complete(result == PackageManager.PERMISSION_GRANTED)
    }

}

fun PermissionsRequester.Companion.simple(
    context: Context,
): SimplePermissionsRequester = SimplePermissionsRequester(
    context = context,
)
