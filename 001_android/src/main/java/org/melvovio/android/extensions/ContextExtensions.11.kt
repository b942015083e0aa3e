package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start system activities for storage events (USB mass storage connected and
// disconnected, and several media states), each built on an intent with a given action and URI.
// Members used here and declared elsewhere in the package:
// fun Context.tryStartActivity(intent: Intent, options: Bundle?): Boolean
// fun <T : Activity> Context.tryStartActivity(options: Bundle?, intentConfigurator: (Intent) -> Unit): Boolean

inline fun Context.tryStartUmsConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.UMS_CONNECTED", uri).apply(intentConfigurator),
    options = options
)

/**
 * The configurator runs after the action and URI are set, so it can replace either one. The
 * Boolean returned is whatever tryStartActivity reports.
 */
inline fun Context.tryStartUmsDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.UMS_DISCONNECTED", uri).apply(intentConfigurator),
    options = options
)

/**
 * The default URI is Uri.EMPTY, not null, so the intent always carries a data value unless the
 * configurator clears it.
 */
inline fun Context.tryStartMediaRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_REMOVED", uri).apply(intentConfigurator),
    options = options
)

/**
 * Because the function is inline, the configurator lambda is inlined at each call site and no
 * function object is created.
 */
inline fun Context.tryStartMediaCheckingActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_CHECKING", uri).apply(intentConfigurator),
    options = options
)

/**
 * The options bundle is passed through unchanged, and null means no extra start options.
 */
inline fun Context.tryStartMediaNofsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_NOFS", uri).apply(intentConfigurator),
    options = options
)

/**
 * Only the action string differs from the neighbouring helpers.
 */
inline fun Context.tryStartMediaSharedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SHARED", uri).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartMediaBadRemovalActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_BAD_REMOVAL", uri).apply(intentConfigurator),
    options = options
)

inline fun Context.tryStartMediaUnmountableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_UNMOUNTABLE", uri).apply(intentConfigurator),
    options = options
)
