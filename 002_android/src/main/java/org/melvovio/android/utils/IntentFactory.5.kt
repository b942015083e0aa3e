package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Builders that create intents for system actions, each one passing the intent to a
// configurator before returning it.
object IntentFactory {

    /**
     * The default data is Uri.EMPTY rather than null, so every intent built here carries a
     * non-null data Uri unless the configurator clears it. The configurator runs after the action
     * and data are set, so it can override either. Being inline, the lambda is not allocated, and
     * a bare return inside it returns from the calling function.
     */
    inline fun createAllAppsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_ALL_APPS,
        uri
    ).apply(intentConfigurator)

    inline fun createSetWallpaperIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_SET_WALLPAPER,
        uri
    ).apply(intentConfigurator)

    inline fun createBugReportIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_BUG_REPORT,
        uri
    ).apply(intentConfigurator)

    inline fun createCallButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_CALL_BUTTON,
        uri
    ).apply(intentConfigurator)

    inline fun createVoiceCommandIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_VOICE_COMMAND,
        uri
    ).apply(intentConfigurator)

    inline fun createSearchLongPressIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_SEARCH_LONG_PRESS,
        uri
    ).apply(intentConfigurator)

    inline fun createAppErrorIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_APP_ERROR,
        uri
    ).apply(intentConfigurator)

    inline fun createPowerUsageSummaryIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_POWER_USAGE_SUMMARY,
        uri
    ).apply(intentConfigurator)

    inline fun createManageNetworkUsageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_MANAGE_NETWORK_USAGE,
        uri
    ).apply(intentConfigurator)

    inline fun createInstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_INSTALL_PACKAGE,
        uri
    ).apply(intentConfigurator)

    /**
     * The action is a string literal rather than an Intent constant, so the compiler does not
     * check its spelling.
     */
    inline fun createInstallFailureIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        "android.intent.action.INSTALL_FAILURE",
        uri
    ).apply(intentConfigurator)

    inline fun createUninstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_UNINSTALL_PACKAGE,
        uri
    ).apply(intentConfigurator)
}
