package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start activities for specific system intent actions, such as dock event,
// user initialize and managed profile broadcasts.

inline fun Context.tryStartDockEventActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_DOCK_EVENT, uri).apply(intentConfigurator),
        options = options
    )

/**
 * The configurator runs after the action and URI are set, so it can still replace either before
 * the intent is started. The Boolean comes straight from tryStartActivity.
 */
inline fun Context.tryStartGetRestrictionEntriesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_GET_RESTRICTION_ENTRIES, uri).apply(intentConfigurator),
        options = options
    )

/**
 * The default Uri.EMPTY is set as the intent's data, so the intent carries an empty URI rather
 * than no data at all.
 */
inline fun Context.tryStartUserInitializeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_USER_INITIALIZE, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Because the function is inline, the configurator lambda is inlined at the call site and no
 * function object is allocated.
 */
inline fun Context.tryStartUserForegroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_USER_FOREGROUND, uri).apply(intentConfigurator),
        options = options
    )

/**
 * options is handed to tryStartActivity unchanged. Null means no launch options.
 */
inline fun Context.tryStartUserBackgroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_USER_BACKGROUND, uri).apply(intentConfigurator),
        options = options
    )

inline fun Context.tryStartManagedProfileAddedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_MANAGED_PROFILE_ADDED, uri).apply(intentConfigurator),
        options = options
    )

inline fun Context.tryStartManagedProfileRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED, uri).apply(intentConfigurator),
        options = options
    )

inline fun Context.tryStartManagedProfileUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri).apply(intentConfigurator),
        options = options
    )
