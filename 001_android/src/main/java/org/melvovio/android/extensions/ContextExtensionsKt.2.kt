package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Tries to start an activity for the battery low action.
 */
inline fun Context.tryStartBatteryLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.BATTERY_LOW", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the battery okay action.
 */
inline fun Context.tryStartBatteryOkayActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.BATTERY_OKAY", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the device storage low action.
 */
inline fun Context.tryStartDeviceStorageLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.DEVICE_STORAGE_LOW", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the device storage ok action.
 */
inline fun Context.tryStartDeviceStorageOkActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.DEVICE_STORAGE_OK", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the manage package storage action.
 */
inline fun Context.tryStartManagePackageStorageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MANAGE_PACKAGE_STORAGE", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the media mounted action.
 */
inline fun Context.tryStartMediaMountedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_MOUNTED", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the media unmounted action.
 */
inline fun Context.tryStartMediaUnmountedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_UNMOUNTED", uri).apply(intentConfigurator),
    options = options,
)

/**
 * Tries to start an activity for the USB mass storage connected action.
 */
inline fun Context.tryStartUmsConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit,
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.UMS_CONNECTED", uri).apply(intentConfigurator),
    options = options,
)
