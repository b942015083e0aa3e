/*
 * Answers whether the app currently holds a permission by comparing ContextCompat's self-check
 * with PERMISSION_GRANTED; any other result counts as not granted.
 */
package org.melvovio.android.base.utils.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsUtils {

    fun checkHasPermission(
        context: Context,
        permissionName: String
    ): Boolean =
        ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED

}
