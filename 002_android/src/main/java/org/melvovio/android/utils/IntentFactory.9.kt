package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Functions that build broadcast intents for media, camera button and Gtalk connection events,
// each with an optional uri and an optional configurator.
object IntentFactory {

    /**
     * The default uri is Uri.EMPTY rather than null, so every function in this object returns an
     * intent whose data is non-null unless the configurator clears it. The configurator runs after
     * the action and data are set, so calling setAction or setData inside it replaces them.
     * Because these functions are inline, the configurator body is copied into the caller. A bare
     * return inside it exits the calling function, and no intent is produced.
     */
    inline fun createMediaNofsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_NOFS,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaSharedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SHARED,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaBadRemovalIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_BAD_REMOVAL,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaUnmountableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_UNMOUNTABLE,
            uri
        ).apply(intentConfigurator)


    inline fun createMediaEjectIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_EJECT,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaScannerStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SCANNER_STARTED,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaScannerFinishedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SCANNER_FINISHED,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaScannerScanFileIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            uri
        ).apply(intentConfigurator)

    inline fun createMediaButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_BUTTON,
            uri
        ).apply(intentConfigurator)

    inline fun createCameraButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_CAMERA_BUTTON,
            uri
        ).apply(intentConfigurator)

    inline fun createGtalkServiceConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_GTALK_SERVICE_CONNECTED,
            uri
        ).apply(intentConfigurator)

    inline fun createGtalkServiceDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_GTALK_SERVICE_DISCONNECTED,
            uri
        ).apply(intentConfigurator)

}
