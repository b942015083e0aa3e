package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Extension functions on Context that start activities for system broadcast actions.
// Each function builds an intent from an action and a uri, lets the caller configure it,
// and then tries to start it.

inline fun Context.tryStartMyPackageSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and uri are set, so it can replace either of them before
 * the start is attempted.
 */
inline fun Context.tryStartMyPackageUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_MY_PACKAGE_UNSUSPENDED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * options is handed to tryStartActivity as given, and a null value stays null.
 */
inline fun Context.tryStartScreenOffActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SCREEN_OFF, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The Boolean comes straight from tryStartActivity; nothing here adds a check of its own.
 */
inline fun Context.tryStartScreenOnActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SCREEN_ON, uri).apply(intentConfigurator),
    options = options,
)

/**
 * With the default, the intent's data is set to Uri.EMPTY rather than left null.
 */
inline fun Context.tryStartDreamingStoppedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DREAMING_STOPPED, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartDreamingStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DREAMING_STARTED, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartUserPresentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_USER_PRESENT, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartDateChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DATE_CHANGED, uri).apply(intentConfigurator),
    options = options,
)
