package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Each factory returns a fresh Intent built from one fixed action and the given data Uri, then
 * hands it to the configurator. A caller owns the result and may change it freely.
 */
object IntentFabric {

    /**
     * The configurator runs after the action and data are set, so it can add extras or flags and
     * can also overwrite either of them. With the default Uri.EMPTY, the intent's data is a
     * non-null empty Uri rather than null, which matters for code that checks the data for null.
     */
    fun createGtalkServiceDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_GTALK_SERVICE_DISCONNECTED,
        uri
    )
        .also(intentConfigurator)

    fun createInputMethodChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_INPUT_METHOD_CHANGED,
        uri
    )
        .also(intentConfigurator)

    fun createAirplaneModeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_AIRPLANE_MODE_CHANGED,
        uri
    )
        .also(intentConfigurator)

    fun createProviderChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_PROVIDER_CHANGED,
        uri
    )
        .also(intentConfigurator)

    fun createHeadsetPlugIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_HEADSET_PLUG,
        uri
    )
        .also(intentConfigurator)

    fun createApplicationRestrictionsChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED,
        uri
    )
        .also(intentConfigurator)

    fun createNewOutgoingCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_NEW_OUTGOING_CALL,
        uri
    )
        .also(intentConfigurator)

    fun createRebootIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_REBOOT,
        uri
    )
        .also(intentConfigurator)

    fun createDockEventIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DOCK_EVENT,
        uri
    )
        .also(intentConfigurator)

    fun createGetRestrictionEntriesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_GET_RESTRICTION_ENTRIES,
        uri
    )
        .also(intentConfigurator)

    fun createUserInitializeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_USER_INITIALIZE,
        uri,
    )
        .also(intentConfigurator)

    fun createUserForegroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_USER_FOREGROUND,
        uri,
    )
        .also(intentConfigurator)
}
