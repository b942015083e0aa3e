package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Context extensions that start activities for specific system intent actions, such as dock
// events, restriction entries, user lifecycle events and managed profile events.
inline fun Context.tryStartDockEventActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_DOCK_EVENT, uri).apply {
    // Runs after the action and data are set, so calling setAction or setData here replaces them.
    // Because the function is inline, a bare return in this lambda exits the caller, and no
    // activity is started.
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * With the default uri, the intent's data is Uri.EMPTY, not null. Pass another Uri, or set the
 * data in intentConfigurator, if a different value is needed. The result is whatever
 * tryStartActivity returns.
 */
inline fun Context.tryStartGetRestrictionEntriesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_GET_RESTRICTION_ENTRIES, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

inline fun Context.tryStartUserInitializeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_USER_INITIALIZE, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

inline fun Context.tryStartUserForegroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_USER_FOREGROUND, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

inline fun Context.tryStartUserBackgroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_USER_BACKGROUND, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

inline fun Context.tryStartManagedProfileAddedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_MANAGED_PROFILE_ADDED, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

inline fun Context.tryStartManagedProfileRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

inline fun Context.tryStartManagedProfileUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}
