package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Context extension functions that launch activities for media and Google Talk
// broadcast intents, built from a fixed action and a URI.

/**
 * **Media Eject.** Call startActivity.
 */
inline fun Context.tryStartMediaEjectActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_EJECT", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Scanner Started.** Call startActivity.
 */
inline fun Context.tryStartMediaScannerStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SCANNER_STARTED", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Scanner Finished.** Call startActivity.
 */
inline fun Context.tryStartMediaScannerFinishedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SCANNER_FINISHED", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Scanner Scan File.** Call startActivity.
 */
inline fun Context.tryStartMediaScannerScanFileActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Button.** Call startActivity.
 */
inline fun Context.tryStartMediaButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_BUTTON", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Camera Button.** Call startActivity.
 */
inline fun Context.tryStartCameraButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.CAMERA_BUTTON", uri).also(intentConfigurator),
    options = options,
)

/**
 * **GTALK Service Connected.** Call startActivity.
 */
inline fun Context.tryStartGtalkServiceConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.GTALK_CONNECTED", uri).also(intentConfigurator),
    options = options,
)

/**
 * **GTALK Service Disconnected.** Call startActivity.
 */
inline fun Context.tryStartGtalkServiceDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.GTALK_DISCONNECTED", uri).also(intentConfigurator),
    options = options,
)
