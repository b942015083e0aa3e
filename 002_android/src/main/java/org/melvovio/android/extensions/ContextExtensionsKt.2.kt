package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start an activity for a broadcast-style system action (time, timezone, boot,
// package events), each building an intent with a fixed action and the given URI.

inline fun Context.tryStartTimeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.TIME_SET", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * intentConfigurator runs after the constructor sets the action and URI, so it can overwrite
 * either. The result is whatever tryStartActivity returns.
 */
inline fun Context.tryStartTimezoneChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.TIMEZONE_CHANGED", uri
    ).apply(intentConfigurator),
    options = options,
)

/**
 * With the default Uri.EMPTY, the intent holds an empty data URI rather than none.
 */
inline fun Context.tryStartBootCompletedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.BOOT_COMPLETED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * These functions are inline, so the configurator lambda is inlined at each call site instead of
 * being allocated as an object.
 */
inline fun Context.tryStartPackageAddedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_ADDED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * options goes to tryStartActivity unchanged, null included.
 */
inline fun Context.tryStartPackageChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_CHANGED", uri
    ).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartPackageRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_REMOVED", uri
    ).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartPackageRestartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_RESTARTED", uri
    ).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartPackageDataClearedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_DATA_CLEARED", uri
    ).apply(intentConfigurator),
    options = options
)
