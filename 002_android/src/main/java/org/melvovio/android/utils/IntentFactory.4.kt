package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Functions that build intents for shutdown, default view, quick view, insert or edit, shortcut
// creation, application preferences, app info, carrier setup, multiple send, paste, system
// tutorial and assist actions. Each one creates an intent for its action and the given uri and
// passes it to a configurator.
object IntentFactory {

    /**
     * Every builder here works the same way. The uri is passed to the constructor, so with the
     * default value the intent's data is Uri.EMPTY rather than null. The configurator runs on the
     * new intent before it is returned, and since these functions are inline, its body is inlined
     * into the caller.
     */
    inline fun createShutdownIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_SHUTDOWN, uri).also(intentConfigurator)

    /**
     * Despite the name, this intent always carries ACTION_VIEW.
     */
    inline fun createDefaultIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_VIEW, uri).also(intentConfigurator)

    inline fun createQuickViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_QUICK_VIEW, uri).also(intentConfigurator)

    inline fun createInsertOrEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_INSERT_OR_EDIT, uri).also(intentConfigurator)

    inline fun createCreateShortcutIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_CREATE_SHORTCUT, uri).also(intentConfigurator)

    inline fun createApplicationPreferencesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_APPLICATION_PREFERENCES, uri).also(intentConfigurator)

    inline fun createShowAppInfoIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_SHOW_APP_INFO, uri).also(intentConfigurator)

    inline fun createCarrierSetupIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_CARRIER_SETUP, uri).also(intentConfigurator)

    inline fun createSendMultipleIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_SEND_MULTIPLE, uri).also(intentConfigurator)

    inline fun createPasteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PASTE, uri).also(intentConfigurator)

    /**
     * The action is a literal string rather than an Intent constant, so any typo changes which
     * receivers match.
     */
    inline fun createSystemTutorialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent("android.intent.action.SYSTEM_TUTORIAL", uri).also(intentConfigurator)

    inline fun createAssistIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_ASSIST, uri).also(intentConfigurator)

}
