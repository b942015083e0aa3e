/*
 * Holds whether one permission is granted, starting from a check made at construction.
 * onPermissionStateChanged checks again, publishes the new value only when it differs, and returns
 * true exactly then; @Synchronized keeps the read, compare and write as one step.
 */
package org.melvovio.android.base.utils.permission

import android.content.Context
import org.melvovio.emitter.observing.push.always.content.ContentEmitter

class PermissionStateEmitter(
    private val context: Context,
    private val permissionName: String
) : ContentEmitter<Boolean>(
    initialValue = PermissionsUtils.checkHasPermission(
        context = context,
        permissionName = permissionName
    )
) {

    @Synchronized
    fun onPermissionStateChanged(): Boolean {
        val oldState = value
        val state = PermissionsUtils.checkHasPermission(
            context = context,
            permissionName = permissionName
        )
        if (oldState != state) {
            value = state
            return true
        }
        return false
    }

}
