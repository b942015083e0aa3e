package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Each function builds an intent for its action and uri, lets the configurator adjust it,
// and returns whether the activity could be started.
inline fun Context.tryStartDefaultActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_VIEW, uri).apply(intentConfigurator),
    options = options,
)

/**
 * Because these functions are inline, a bare return inside the configurator returns from the
 * caller, so tryStartActivity is never reached and nothing is started.
 */
inline fun Context.tryStartQuickViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_QUICK_VIEW, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and uri are set, so it can replace either one before the
 * intent is passed on with the options.
 */
inline fun Context.tryStartInsertOrEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INSERT_OR_EDIT, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartCreateShortcutActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CREATE_SHORTCUT, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartApplicationPreferencesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_APPLICATION_PREFERENCES, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartShowAppInfoActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SHOW_APP_INFO, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartCarrierSetupActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CARRIER_SETUP, uri).apply(intentConfigurator),
    options = options,
)

/**
 * With the default uri, the intent's data is Uri.EMPTY rather than null. Passing a uri or setting
 * data in the configurator changes that.
 */
inline fun Context.tryStartSendMultipleActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEND_MULTIPLE, uri).apply(intentConfigurator),
    options = options,
)
