package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Functions that start system activities for a given action and URI.
inline fun Context.tryStartProcessTextActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_PROCESS_TEXT, uri).apply(intentConfigurator), options)

/**
 * The configurator runs after the action and data are set, so it can override either. Calling
 * setType inside it clears the data URI, so use setDataAndType when both are needed.
 */
inline fun Context.tryStartOpenDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_OPEN_DOCUMENT, uri).apply(intentConfigurator), options)

/**
 * The same order applies here: a MIME type or extras set in the configurator are added on top of
 * the create-document action.
 */
inline fun Context.tryStartCreateDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_CREATE_DOCUMENT, uri).apply(intentConfigurator), options)

/**
 * The options bundle and the Boolean result are passed straight through from tryStartActivity.
 */
inline fun Context.tryStartOpenDocumentTreeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE, uri).apply(intentConfigurator), options)

inline fun Context.tryStartQuickClockActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_QUICK_CLOCK, uri).apply(intentConfigurator), options)

inline fun Context.tryStartManagedProfileUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE, uri).apply(intentConfigurator), options)

inline fun Context.tryStartManagedProfileAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE, uri).apply(intentConfigurator), options)

inline fun Context.tryStartManagedProfileUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri).apply(intentConfigurator), options)
