/*
 * Reports a denied permission, naming it in the message.
 */
package org.melvovio.android.utils.permission

class OnPermissionDeniedException(
    permissionName: String
) : RequestPermissionException("Permission '$permissionName' denied", permissionName)
