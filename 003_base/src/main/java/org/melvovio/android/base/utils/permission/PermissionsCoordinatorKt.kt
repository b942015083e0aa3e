/*
 * Factory extension on the requester companion that builds a PermissionsCoordinator around a given
 * requester, so callers can write PermissionsRequester.coordinator(...).
 */
@file:JvmName("PermissionsCoordinatorKt")

package org.melvovio.android.base.utils.permission

import android.content.Context

fun PermissionsRequester.Companion.coordinator(
    context: Context,
    wrappedPermissionsRequester: PermissionsRequester
): PermissionsCoordinator =
    PermissionsCoordinator(
        context = context,
        wrappedPermissionsRequester = wrappedPermissionsRequester
    )
