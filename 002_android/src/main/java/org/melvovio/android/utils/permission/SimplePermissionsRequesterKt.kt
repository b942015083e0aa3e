/*
 * Adds a factory on the PermissionsRequester companion that builds a SimplePermissionsRequester
 * for a context.
 */
@file:JvmName("SimplePermissionsRequesterKt")

package org.melvovio.android.utils.permission

import android.content.Context
import org.melvovio.android.base.utils.permission.PermissionsRequester

fun PermissionsRequester.Companion.simple(context: Context): SimplePermissionsRequester =
    SimplePermissionsRequester(context)
