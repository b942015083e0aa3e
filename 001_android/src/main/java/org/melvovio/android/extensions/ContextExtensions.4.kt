package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * intentConfigurator runs after the action and data are set, so it can still replace either. The
 * Uri.EMPTY default means the intent's data is never null, even when no uri is passed.
 */
inline fun Context.tryStartPackagesSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.PACKAGES_SUSPENDED", uri).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartPackagesUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.PACKAGES_UNSUSPENDED", uri).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartUidRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.UID_REMOVED", uri).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartBatteryChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.BATTERY_CHANGED", uri).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartPowerConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.ACTION_POWER_CONNECTED", uri).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartPowerDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.ACTION_POWER_DISCONNECTED", uri).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartShutdownActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.ACTION_SHUTDOWN", uri).apply(intentConfigurator),
        options = options,
    )

/**
 * Unlike the other helpers, this one has no uri default: a VIEW intent is matched by its data, so
 * the caller must always supply one. The Boolean is passed through unchanged from
 * tryStartActivity.
 */
inline fun Context.tryStartDefaultActivity(
    uri: Uri,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.VIEW", uri).apply(intentConfigurator),
        options = options,
    )
