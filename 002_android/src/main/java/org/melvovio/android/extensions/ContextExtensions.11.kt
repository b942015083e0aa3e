package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that try to start an activity for a system action with the given URI, after letting
// the caller configure the intent; each returns whether the start succeeded.
inline fun Context.tryStartGtalkServiceDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_GTALK_SERVICE_DISCONNECTED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and URI are set, so it can replace either one before the
 * start is attempted.
 */
inline fun Context.tryStartInputMethodChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INPUT_METHOD_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * Options are handed to tryStartActivity as given; null adds no activity options.
 */
inline fun Context.tryStartAirplaneModeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartProviderChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_PROVIDER_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * Since these functions are inline, the configurator lambda is inlined at each call site rather
 * than allocated as an object.
 */
inline fun Context.tryStartHeadsetPlugActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_HEADSET_PLUG, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartApplicationRestrictionsChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartNewOutgoingCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_NEW_OUTGOING_CALL, uri).apply(intentConfigurator),
    options = options,
)

/**
 * Each call builds a fresh intent, so settings applied in one call never carry over to the next.
 */
inline fun Context.tryStartRebootActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_REBOOT, uri).apply(intentConfigurator),
    options = options,
)
