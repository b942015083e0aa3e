/*
 * Contract for suspending until one permission is granted, optionally showing an explanation first
 * and throwing RequestPermissionException on refusal.
 */
package org.melvovio.android.base.utils.permission

import android.app.Activity

interface PermissionsRequester {

    @Throws(RequestPermissionException::class)
    suspend fun requestPermission(
        permissionName: String,
        getActivity: () -> Activity,
        showExplanation: suspend () -> Unit = {}
    )

    companion object

}
