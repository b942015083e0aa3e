/*
 * Unchecked sealed base for permission refusals, carrying the permission name.
 */
package org.melvovio.android.base.utils.permission

sealed class RequestPermissionException(
    message: String?,
    private val permissionName: String
) : RuntimeException(message)
