/*
 * Exception for a permission the system will no longer prompt for; it can open this app's system
 * details screen so the user can grant the permission there.
 */
package org.melvovio.android.base.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OnPermissionDeniedForeverException(permissionName: String) : RequestPermissionException(
    message = "Permission '$permissionName' denied forever",
    permissionName = permissionName
) {


    fun openSettingsToGivePermission(context: Context) = context.startActivity(
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
    )

}
