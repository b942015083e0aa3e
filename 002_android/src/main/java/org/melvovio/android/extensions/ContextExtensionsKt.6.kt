package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Context extensions that start activities for specific intent actions. Each function builds an
// intent for its action and URI, lets the caller configure it, and then starts it.

inline fun Context.tryStartManagedProfileUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MANAGED_PROFILE_UNLOCKED", uri).apply(intentConfigurator),
    options = options
)

/**
 * With the default URI the intent's data is Uri.EMPTY rather than null, which can change which
 * activities match; pass a real URI or clear the data in the configurator.
 */
inline fun Context.tryStartManagedProfileAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MANAGED_PROFILE_AVAILABLE", uri).apply(intentConfigurator),
    options = options
)

/**
 * The configurator runs after the action and URI are set, so it can replace either one before the
 * start; the Boolean comes straight from tryStartActivity.
 */
inline fun Context.tryStartManagedProfileUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", uri).apply(intentConfigurator),
    options = options
)

/**
 * options is passed through unchanged, so null means no start options.
 */
inline fun Context.tryStartQuickClockActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.QUICK_CLOCK", uri).apply(intentConfigurator),
    options = options
)

/**
 * Same shape as its neighbours; only the action string differs.
 */
inline fun Context.tryStartOpenDocumentTreeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE", uri).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartCreateDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.CREATE_DOCUMENT", uri).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartOpenDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.OPEN_DOCUMENT", uri).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartProcessTextActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.PROCESS_TEXT", uri).apply(intentConfigurator),
    options = options
)
