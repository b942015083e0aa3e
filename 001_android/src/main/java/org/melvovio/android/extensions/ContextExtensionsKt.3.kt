package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start an activity for a set of system broadcast actions. Each helper builds an
// intent for its action, passes it to the intent configurator and then tries to start the activity.

inline fun Context.tryStartGtalkServiceDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // With the default argument, the intent's data is Uri.EMPTY rather than null.
    val intent = Intent("android.intent.action.GTALK_DISCONNECTED", uri)
    // The configurator runs after the action and data are set, so it may replace either. It also
    // runs before the start attempt, so its flags and extras are included.
    intent.intentConfigurator()
    // This is not reached if the configurator makes a non-local return, which inlining allows. The
    // caller's own function then returns instead, and no start is attempted.
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartInputMethodChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.INPUT_METHOD_CHANGED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartAirplaneModeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.AIRPLANE_MODE", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartProviderChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.PROVIDER_CHANGED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartHeadsetPlugActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.HEADSET_PLUG", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartApplicationRestrictionsChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartNewOutgoingCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.NEW_OUTGOING_CALL", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartRebootActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.REBOOT", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}
