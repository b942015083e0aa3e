package org.melvovio.android.base.utils.permission

import android.content.Context

fun PermissionsRequester.Companion.simple(
    context: Context,
): SimplePermissionsRequester = SimplePermissionsRequester(
    context = context,
)
