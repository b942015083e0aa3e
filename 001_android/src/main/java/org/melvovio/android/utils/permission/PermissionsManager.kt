/*
 * Turns Android's callback-based permission request into a suspending call. requestPermission
 * stores a CompletableDeferred in a cache under a generated request code and suspends on it. The
 * activity's result callback must forward to onRequestResult, which removes that entry and
 * completes it.
 */
package org.melvovio.android.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CompletableDeferred
import org.melvovio.android.utils.AndroidUtils
import org.melvovio.base.data.cache.AutoKeyCache

object PermissionsManager {

    private val coroutines = AutoKeyCache<Int, CompletableDeferred<Boolean>>(
        { AndroidUtils.generateId() },
        1000
    )

    suspend fun requestPermission(
        activity: Activity,
        permissionName: String,
        showExplanation: suspend () -> Unit = {}
    ) {
        if (checkHasPermission(permissionName)) return
        if (needShowExplanation(activity, permissionName)) showExplanation()
        val deferredResult = CompletableDeferred<Boolean>()
        // When the cache yields no code, the request counts as a denial without asking the user.
        val requestCode = coroutines.put(deferredResult) ?: throw OnPermissionDeniedException(permissionName)
        ActivityCompat.requestPermissions(activity, arrayOf(permissionName), requestCode)
        val granted = deferredResult.await()
        if (granted) return
        // After a refusal, a rationale still offered means the user can be asked again; otherwise
        // the denial is treated as permanent.
        if (needShowExplanation(activity, permissionName)) throw OnPermissionDeniedException(permissionName)
        throw OnPermissionDeniedForeverException(permissionName)
    }

    private fun needShowExplanation(activity: Activity, permissionName: String): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName)

    @Suppress("UNUSED_PARAMETER")
    fun onRequestResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray) {
        // Unknown or already answered codes are ignored.
        val deferred = coroutines.remove(requestCode) ?: return
        // Empty results (an interrupted request) count as a denial, so the request does not wait
        // forever.
        val result = grantResults.getOrNull(0)
        deferred.complete(result == PackageManager.PERMISSION_GRANTED)
    }

}
