package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that build an intent for a system broadcast action and try to start it as an activity.

inline fun Context.tryStartBatteryLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_BATTERY_LOW,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * The configurator runs after the action and data are set, so it can override either one. The
 * finished intent and options then go to tryStartActivity, and its Boolean is returned unchanged.
 */
inline fun Context.tryStartBatteryOkayActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_BATTERY_OKAY,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * When no uri is given, Uri.EMPTY is passed as the data, so the intent carries a non-null data
 * value unless the configurator replaces it.
 */
inline fun Context.tryStartDeviceStorageLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_DEVICE_STORAGE_LOW,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

inline fun Context.tryStartDeviceStorageOkActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_DEVICE_STORAGE_OK,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * Because the function is inline, the configurator lambda is inlined at each call site instead of
 * being allocated as an object.
 */
inline fun Context.tryStartManagePackageStorageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_MANAGE_PACKAGE_STORAGE,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

inline fun Context.tryStartMediaMountedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_MEDIA_MOUNTED,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

inline fun Context.tryStartMediaUnmountedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_MEDIA_UNMOUNTED,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

inline fun Context.tryStartUmsConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_UMS_CONNECTED,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }
