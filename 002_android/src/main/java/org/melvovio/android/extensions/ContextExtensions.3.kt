package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Functions that start activities for system broadcast actions
// (package suspension, UID removal, battery and power changes, shutdown) and the
// default view action. Each builds an intent, lets the caller configure it and starts it.
inline fun Context.tryStartPackagesSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_PACKAGES_SUSPENDED, uri).apply(intentConfigurator),
    options,
)

/**
 * With the default uri, the intent carries Uri.EMPTY as its data rather than having no data.
 */
inline fun Context.tryStartPackagesUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_PACKAGES_UNSUSPENDED, uri).apply(intentConfigurator),
    options,
)

inline fun Context.tryStartUidRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_UID_REMOVED, uri).apply(intentConfigurator),
    options,
)

/**
 * Because the function is inline, the configurator is expanded at the call site, so no lambda
 * object is created per call.
 */
inline fun Context.tryStartBatteryChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_BATTERY_CHANGED, uri).apply(intentConfigurator),
    options,
)

inline fun Context.tryStartPowerConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_POWER_CONNECTED, uri).apply(intentConfigurator),
    options,
)

inline fun Context.tryStartPowerDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_POWER_DISCONNECTED, uri).apply(intentConfigurator),
    options,
)

inline fun Context.tryStartShutdownActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_SHUTDOWN, uri).apply(intentConfigurator),
    options,
)

/**
 * Unlike the other helpers, every parameter here is required and the action is ACTION_VIEW. The
 * configurator runs after the action and uri are set, so it can still replace either before the
 * intent is passed on.
 */
inline fun Context.tryStartDefaultActivity(
    uri: Uri,
    options: Bundle?,
    intentConfigurator: Intent.() -> Unit,
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_VIEW, uri).apply(intentConfigurator),
    options,
)
