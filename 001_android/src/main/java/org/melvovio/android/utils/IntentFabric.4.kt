package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Functions that each build an Intent for one Android system action and pass it to a configurator.
object IntentFabric {

    /**
     * Every function here sets the action and data before running intentConfigurator, so the
     * configurator can replace either of them. When no uri is passed, the data is Uri.EMPTY, not
     * null. Because the functions are inline, the configurator lambda is inlined at the call site.
     */
    inline fun createShutdownIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.ACTION_SHUTDOWN", uri).apply(
        intentConfigurator
    )

    inline fun createDefaultIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.VIEW", uri).apply(
        intentConfigurator
    )

    inline fun createQuickViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.QUICK_VIEW", uri).apply(
        intentConfigurator
    )

    inline fun createInsertOrEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.INSERT_OR_EDIT", uri).apply(
        intentConfigurator
    )

    inline fun createCreateShortcutIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.CREATE_SHORTCUT", uri).apply(
        intentConfigurator
    )

    inline fun createApplicationPreferencesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.APPLICATION_PREFERENCES", uri).apply(
        intentConfigurator
    )

    inline fun createShowAppInfoIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.SHOW_APP_INFO", uri).apply(
        intentConfigurator
    )

    inline fun createCarrierSetupIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.CARRIER_SETUP", uri).apply(
        intentConfigurator
    )

    inline fun createSendMultipleIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.SEND_MULTIPLE", uri).apply(
        intentConfigurator
    )

    inline fun createPasteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.PASTE", uri).apply(
        intentConfigurator
    )

    inline fun createSystemTutorialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.SYSTEM_TUTORIAL", uri).apply(
        intentConfigurator
    )

    inline fun createAssistIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.ASSIST", uri).apply(
        intentConfigurator
    )
}
