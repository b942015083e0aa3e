package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Functions that build broadcast intents for media, camera button and Google Talk service actions.
object IntentFabric {

    /**
     * Each builder sets the action and data first, then runs the configurator on the same Intent,
     * so the block can change either one. The default Uri.EMPTY still sets data to that Uri rather
     * than leaving it null.
     */
    inline fun createMediaNofsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_NOFS, uri)
        .apply(intentConfigurator)

    inline fun createMediaSharedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SHARED, uri)
        .apply(intentConfigurator)

    inline fun createMediaBadRemovalIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_BAD_REMOVAL, uri)
        .apply(intentConfigurator)

    inline fun createMediaUnmountableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_UNMOUNTABLE, uri)
        .apply(intentConfigurator)

    inline fun createMediaEjectIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_EJECT, uri)
        .apply(intentConfigurator)

    inline fun createMediaScannerStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, uri)
        .apply(intentConfigurator)

    inline fun createMediaScannerFinishedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, uri)
        .apply(intentConfigurator)

    inline fun createMediaScannerScanFileIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        .apply(intentConfigurator)

    /**
     * Media and camera button receivers usually read the KeyEvent from extras, so callers add it
     * in the configurator.
     */
    inline fun createMediaButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_BUTTON, uri)
        .apply(intentConfigurator)

    inline fun createCameraButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_CAMERA_BUTTON, uri)
        .apply(intentConfigurator)

    inline fun createGtalkServiceConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_GTALK_SERVICE_CONNECTED, uri)
        .apply(intentConfigurator)

    /**
     * Unlike the other builders, this one has no defaults, so callers must pass both a Uri and a
     * configurator block.
     */
    inline fun createGtalkServiceDisconnectedIntent(
        uri: Uri,
        intentConfigurator: Intent.() -> Unit
    ) = Intent(Intent.ACTION_GTALK_SERVICE_DISCONNECTED, uri)
        .apply(intentConfigurator)

}
