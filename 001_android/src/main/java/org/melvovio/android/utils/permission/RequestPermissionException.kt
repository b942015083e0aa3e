/*
 * Common unchecked base for permission failures, holding the permission name.
 */
package org.melvovio.android.utils.permission

abstract class RequestPermissionException(
        message: String,
        private val permissionName: String) : RuntimeException(message) {

}
