package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Each function builds an intent for one action with the given data URI, lets the caller
// configure it and then tries to start an activity for it.

inline fun Context.tryStartMediaEjectActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_EJECT", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * The configurator runs after the action and data URI are set, so it can replace either one before
 * the start attempt.
 */
inline fun Context.tryStartMediaScannerStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_SCANNER_STARTED", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * The default Uri.EMPTY still gives the intent a non-null data URI. Pass a real URI when the
 * receiving side expects one.
 */
inline fun Context.tryStartMediaScannerFinishedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_SCANNER_FINISHED", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * Because the function is inline and the lambda is not crossinline, a return inside the
 * configurator returns from the caller and skips the start attempt.
 */
inline fun Context.tryStartMediaScannerScanFileActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * The options bundle is passed to tryStartActivity unchanged, and null means no options.
 */
inline fun Context.tryStartMediaButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_BUTTON", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * The Boolean result is exactly what tryStartActivity returns for the configured intent.
 */
inline fun Context.tryStartCameraButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.CAMERA_BUTTON", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * Only the action string differs from the functions above.
 */
inline fun Context.tryStartGtalkServiceConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.GTALK_CONNECTED", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

inline fun Context.tryStartGtalkServiceDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.GTALK_DISCONNECTED", uri)
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }
