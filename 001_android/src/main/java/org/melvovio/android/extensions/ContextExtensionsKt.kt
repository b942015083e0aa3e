package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.melvovio.android.utils.asIntentData

// Extension functions on Context that build an activity intent for a given system action and start it,
// covering delete, run, sync, pick-activity, search, web search, factory test and time tick/time changed actions.
inline fun Context.tryStartDeleteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    // The configurator runs after the action and data are set, so a setAction or setData call
    // inside it replaces them. With the default Uri.EMPTY the intent's data is null.
    val intent = Intent(Intent.ACTION_DELETE, uri.asIntentData()).apply(intentConfigurator)
    // The Boolean comes straight from tryStartActivity, and options is handed over as given, null
    // included.
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartRunActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_RUN, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartSyncActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_SYNC, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartPickActivityActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_PICK_ACTIVITY, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_SEARCH, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartWebSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_WEB_SEARCH, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartFactoryTestActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_FACTORY_TEST, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartTimeTickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_TIME_TICK, uri.asIntentData()).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * Tries to start an activity for the battery low action.
 */
inline fun Context.tryStartBatteryLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    crossinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.BATTERY_LOW", uri.asIntentData()).apply(intentConfigurator),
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
    intent = Intent("android.intent.action.BATTERY_OKAY", uri.asIntentData()).apply(intentConfigurator),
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
    intent = Intent("android.intent.action.DEVICE_STORAGE_LOW", uri.asIntentData()).apply(intentConfigurator),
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
    intent = Intent("android.intent.action.DEVICE_STORAGE_OK", uri.asIntentData()).apply(intentConfigurator),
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
    intent = Intent("android.intent.action.MANAGE_PACKAGE_STORAGE", uri.asIntentData()).apply(intentConfigurator),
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
    intent = Intent("android.intent.action.MEDIA_MOUNTED", uri.asIntentData()).apply(intentConfigurator),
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
    intent = Intent("android.intent.action.MEDIA_UNMOUNTED", uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

// Helpers that start an activity for a set of system broadcast actions. Each helper builds an
// intent for its action, passes it to the intent configurator and then tries to start the activity.

inline fun Context.tryStartGtalkServiceDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // With the default argument, the intent's data is null.
    val intent = Intent("android.intent.action.GTALK_DISCONNECTED", uri.asIntentData())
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
    val intent = Intent("android.intent.action.INPUT_METHOD_CHANGED", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartAirplaneModeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.AIRPLANE_MODE", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartProviderChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.PROVIDER_CHANGED", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartHeadsetPlugActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.HEADSET_PLUG", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartApplicationRestrictionsChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartNewOutgoingCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.NEW_OUTGOING_CALL", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartRebootActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.REBOOT", uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}
