package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Functions that build broadcast intents for package and system events.
 */
object IntentFabric {

    /**
     * Defaults to Uri.EMPTY rather than null, so the intent's data is a non-null empty Uri unless
     * a caller passes one. The configurator runs after the action and data are set, so it can add
     * extras or flags and can also overwrite either. Every builder in this object follows the same
     * pattern.
     */
    inline fun createPackageInstallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_INSTALL,
        uri
    ).apply(intentConfigurator)

    inline fun createPackageReplacedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_REPLACED,
        uri
    ).apply(intentConfigurator)

    inline fun createMyPackageReplacedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_MY_PACKAGE_REPLACED,
        uri
    ).apply(intentConfigurator)

    inline fun createPackageFullyRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_FULLY_REMOVED,
        uri
    ).apply(intentConfigurator)

    inline fun createPackageFirstLaunchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_FIRST_LAUNCH,
        uri
    ).apply(intentConfigurator)

    inline fun createPackageNeedsVerificationIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_NEEDS_VERIFICATION,
        uri
    ).apply(intentConfigurator)

    inline fun createPackageVerifiedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_VERIFIED,
        uri
    ).apply(intentConfigurator)

    inline fun createExternalApplicationsAvailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE,
        uri
    ).apply(intentConfigurator)

    inline fun createExternalApplicationsUnavailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
        uri
    ).apply(intentConfigurator)

    inline fun createWallpaperChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_WALLPAPER_CHANGED,
        uri
    ).apply(intentConfigurator)

    inline fun createConfigurationChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_CONFIGURATION_CHANGED,
        uri
    ).apply(intentConfigurator)

    /**
     * Unlike the other builders, both arguments are required here, so callers must always pass a
     * Uri and a configurator, even a no-op one.
     */
    inline fun createLocaleChangedIntent(
        uri: Uri,
        intentConfigurator: (Intent) -> Unit
    ) = Intent(
        Intent.ACTION_LOCALE_CHANGED,
        uri
    ).apply(intentConfigurator)

}
