/*
 * Exception signalling that the user refused a named permission this time.
 */
package org.melvovio.android.base.utils.permission

class OnPermissionDeniedException(permissionName: String) : RequestPermissionException(
    message = "Permission '$permissionName' denied",
    permissionName = permissionName
)
