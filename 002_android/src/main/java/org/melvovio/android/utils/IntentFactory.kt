package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// This part declares factory functions that build intents for the standard Android actions.
object IntentFactory {

    /**
     * The uri defaults to Uri.EMPTY, so an intent built without one still carries that empty Uri
     * as its data rather than null. The configurator runs after the action and data are set, so it
     * can overwrite either. Because the function is inline, a bare return inside the configurator
     * leaves the caller and no intent is returned. Every factory below has this same shape with a
     * fixed action.
     */
    inline fun createActionIntent(
        action: String,
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(action, uri)
            .apply(intentConfigurator)

    inline fun createViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_VIEW, uri)
            .apply(intentConfigurator)

    inline fun createEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_EDIT, uri)
            .apply(intentConfigurator)

    inline fun createMainIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_MAIN, uri)
            .apply(intentConfigurator)

    inline fun createDialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_DIAL, uri)
            .apply(intentConfigurator)

    inline fun createGetContentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_GET_CONTENT, uri)
            .apply(intentConfigurator)

    inline fun createPickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_PICK, uri)
            .apply(intentConfigurator)

    inline fun createInsertIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_INSERT, uri)
            .apply(intentConfigurator)

    inline fun createAttachDataIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_ATTACH_DATA, uri)
            .apply(intentConfigurator)

    inline fun createChooserIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_CHOOSER, uri)
            .apply(intentConfigurator)

    inline fun createCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_CALL, uri)
            .apply(intentConfigurator)

    inline fun createSendIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SEND, uri)
            .apply(intentConfigurator)

    /**
     * Unlike the other factories, both the uri and the configurator must be passed here. Neither
     * has a default.
     */
    inline fun createSendToIntent(
        uri: Uri,
        intentConfigurator: Intent.() -> Unit,
    ): Intent =
        Intent(Intent.ACTION_SENDTO, uri)
            .apply(intentConfigurator)

}
