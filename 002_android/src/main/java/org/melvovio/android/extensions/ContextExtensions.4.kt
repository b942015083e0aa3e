package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that build an intent for a system action and the given uri, let the caller adjust it,
// and try to start the matching activity.

inline fun Context.tryStartDefaultActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_VIEW, uri).also(intentConfigurator),
    options = options,
)

/**
 * The uri defaults to Uri.EMPTY, so an intent built without one still carries a non-null data uri.
 */
inline fun Context.tryStartQuickViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_QUICK_VIEW, uri).also(intentConfigurator),
    options = options,
)

inline fun Context.tryStartInsertOrEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INSERT_OR_EDIT, uri).also(intentConfigurator),
    options = options,
)

inline fun Context.tryStartCreateShortcutActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CREATE_SHORTCUT, uri).also(intentConfigurator),
    options = options,
)

inline fun Context.tryStartApplicationPreferencesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_APPLICATION_PREFERENCES, uri).also(intentConfigurator),
    options = options,
)

/**
 * This action normally expects the target package name in an extra, which only intentConfigurator
 * can add here.
 */
inline fun Context.tryStartShowAppInfoActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SHOW_APP_INFO, uri).also(intentConfigurator),
    options = options,
)

inline fun Context.tryStartCarrierSetupActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CARRIER_SETUP, uri).also(intentConfigurator),
    options = options,
)

/**
 * The configurator runs through also() before the start attempt, so extras it adds travel with the
 * intent. For this action the items to send normally go in extras, not in the uri.
 */
inline fun Context.tryStartSendMultipleActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEND_MULTIPLE, uri).also(intentConfigurator),
    options = options,
)
