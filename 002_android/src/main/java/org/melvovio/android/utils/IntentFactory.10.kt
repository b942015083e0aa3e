package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Functions of the IntentFactory object that build intents for various system actions,
// each passing the intent to a configurator.

object IntentFactory {

    /**
     * Device google talk (xmpp connection) connection is closed.
     */
    inline fun createGtalkServiceDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent = Intent("android.intent.action.GTALK_DISCONNECTED", uri).apply(intentConfigurator)

    /**
     * Device input method changed.
     */
    inline fun createInputMethodChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent = Intent("android.intent.action.INPUT_METHOD_CHANGED", uri).apply(intentConfigurator)

    /**
     * Airplane mode changed.
     */
    inline fun createAirplaneModeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent = Intent("android.intent.action.AIRPLANE_MODE", uri).apply(intentConfigurator)

    /**
     * Provider changed.
     */
    inline fun createProviderChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.PROVIDER_CHANGED", uri).apply(intentConfigurator)

    /**
     * Headset plugged or unplugged.
     */
    inline fun createHeadsetPlugIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.HEADSET_PLUG", uri).apply(intentConfigurator)

    /**
     * Application restrictions have changed.
     */
    inline fun createApplicationRestrictionsChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED", uri)
            .apply(intentConfigurator)

    /**
     * Outgoing call occured.
     */
    inline fun createNewOutgoingCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.NEW_OUTGOING_CALL", uri).apply(intentConfigurator)

    /**
     * Reboot system.
     */
    inline fun createRebootIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.REBOOT", uri).apply(intentConfigurator)

    /**
     * Dock action occurred.
     */
    inline fun createDockEventIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.DOCK_EVENT", uri).apply(intentConfigurator)

    /**
     * Request for restriction entries.
     */
    inline fun createGetRestrictionEntriesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.GET_RESTRICTION_ENTRIES", uri).apply(intentConfigurator)

    /**
     * Broadcast when a user is being initialized.
     */
    inline fun createUserInitializeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.USER_INITIALIZE", uri).apply(intentConfigurator)

    /**
     * Broadcast when a user is in the foreground.
     */
    inline fun createUserForegroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent("android.intent.action.USER_FOREGROUND", uri).apply(intentConfigurator)
}
