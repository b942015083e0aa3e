/*
 * Reports a denial after which no rationale would be shown; openSettingsToGivePermission starts
 * the system details screen for this app's own package, where the user can grant it by hand.
 */
package org.melvovio.android.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OnPermissionDeniedForeverException(
    permissionName: String
) : RequestPermissionException("Permission '$permissionName' denied forever", permissionName) {

    fun openSettingsToGivePermission(context: Context) {
        context.startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context.packageName, null)
            }
        )
    }

}
