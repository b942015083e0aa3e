package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Each factory below only fixes the action and passes uri and intentConfigurator unchanged to
 * createActionIntent.
 */
object IntentFabric {

    /**
     * The default Uri.EMPTY is stored as the intent's data, so data is an empty Uri, never null.
     * The configurator runs after the action and data are set, so it can add extras or flags, or
     * replace either value. Being inline, the configurator body is copied into each call site.
     */
    inline fun createActionIntent(
        action: String,
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(
            action,
            uri,
        ).apply(intentConfigurator)

    inline fun createViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_VIEW,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_EDIT,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createMainIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_MAIN,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createDialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_DIAL,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createGetContentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_GET_CONTENT,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createPickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_PICK,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createInsertIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_INSERT,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createAttachDataIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_ATTACH_DATA,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * Unlike the other factories, the configurator here is the only place to attach the target
     * intent, because this factory sets just the action and data.
     */
    inline fun createChooserIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_CHOOSER,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * Starting ACTION_CALL places the call directly and needs the CALL_PHONE permission.
     * createDialIntent only opens the dialer.
     */
    inline fun createCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_CALL,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createSendIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_SEND,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    inline fun createSendToIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_SENDTO,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

}
