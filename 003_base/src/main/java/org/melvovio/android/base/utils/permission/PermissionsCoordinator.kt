/*
 * Wraps another requester and keeps one lazily created state emitter per permission name, so
 * callers can observe or read whether a permission is granted. After each delegated request it
 * checks that permission again, so observers see any change the request caused.
 */
package org.melvovio.android.base.utils.permission

import android.app.Activity
import android.content.Context
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

class PermissionsCoordinator(
    private val context: Context,
    private val wrappedPermissionsRequester: PermissionsRequester
) : PermissionsRequester {

    companion object

    /**
     * Keyed by permission name and only accessed inside the synchronized getter, which creates an
     * entry on first use.
     */
    private val states = HashMap<String, PermissionStateEmitter>()

    @Synchronized
    private fun getPermissionStateInner(
        permissionName: String
    ): PermissionStateEmitter = states.getOrPut(permissionName) {
        PermissionStateEmitter(
            context = context,
            permissionName = permissionName
        )
    }

    fun getPermissionState(
        permissionName: String
    ): AlwaysEmitter<Boolean> =
        getPermissionStateInner(permissionName = permissionName)

    fun getCurrentPermissionState(
        permissionName: String
    ): Boolean = getPermissionStateInner(permissionName).value

    override suspend fun requestPermission(
        permissionName: String,
        getActivity: () -> Activity,
        showExplanation: suspend () -> Unit
    ) {
        wrappedPermissionsRequester.requestPermission(
            permissionName = permissionName,
            getActivity = getActivity,
            showExplanation = showExplanation
        )
        // Reached only when the wrapped request returns normally; a thrown denial propagates
        // before this refresh runs.
        getPermissionStateInner(permissionName).onPermissionStateChanged()
    }

}
