package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Each factory returns a new Intent on every call, with the action fixed and the uri set as its
 * data. The configurator then runs on that same instance, so it can still overwrite the action or
 * the data.
 */
object IntentFabric {

    /**
     * Without a uri argument the data is set to Uri.EMPTY rather than left null, so a receiver
     * that checks for missing data sees a non-null value.
     */
    fun createAllAppsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_ALL_APPS, uri).also(intentConfigurator)

    fun createSetWallpaperIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SET_WALLPAPER, uri).also(intentConfigurator)

    fun createBugReportIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_BUG_REPORT, uri).also(intentConfigurator)

    fun createCallButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_CALL_BUTTON, uri).also(intentConfigurator)

    fun createVoiceCommandIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_VOICE_COMMAND, uri).also(intentConfigurator)

    fun createSearchLongPressIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SEARCH_LONG_PRESS, uri).also(intentConfigurator)

    fun createAppErrorIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_APP_ERROR, uri).also(intentConfigurator)

    fun createPowerUsageSummaryIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_POWER_USAGE_SUMMARY, uri).also(intentConfigurator)

    fun createManageNetworkUsageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MANAGE_NETWORK_USAGE, uri).also(intentConfigurator)

    fun createInstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_INSTALL_PACKAGE, uri).also(intentConfigurator)

    fun createInstallFailureIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_INSTALL_FAILURE, uri).also(intentConfigurator)

    fun createUninstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri).also(intentConfigurator)

}
