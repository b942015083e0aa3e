/*
 * Checks the permission against the context from ContextConnector(), true only when it is
 * currently granted.
 */
package org.melvovio.android.utils.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import org.melvovio.android.utils.ContextConnector

fun checkHasPermission(permissionName: String): Boolean =
    ContextCompat.checkSelfPermission(ContextConnector(), permissionName) == PackageManager.PERMISSION_GRANTED
