package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Each factory builds an Intent with the given action and data Uri, then hands that same instance
 * to the configurator before returning it. The configurator changes the Intent in place, and
 * whatever it returns is ignored.
 */
object IntentFactory {

    //<editor-fold desc="Package intents">

    const val PACKAGE_INSTALL = "android.intent.action.PACKAGE_INSTALL"

    /**
     * With the default Uri.EMPTY the Intent's data is an empty Uri, not null, so receivers
     * checking for null data will not see null.
     */
    inline fun createPackageInstallIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        // Because these functions are inline, a lambda passed as the configurator can use a bare
        // return to exit the caller, and then this Intent is never returned.
        val intent = Intent(PACKAGE_INSTALL, uri)
        // The configurator runs after the action and data are set, so it can overwrite either.
        // Calling setData here also clears any type set earlier.
        intentConfigurator(intent)
        return intent
    }

    //</editor-fold>

    //<editor-fold desc="System broadcat intents">

    const val PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED"

    inline fun createPackageReplacedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_REPLACED, uri)
        intentConfigurator(intent)
        return intent
    }

    const val MY_PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED"

    inline fun createMyPackageReplacedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(MY_PACKAGE_REPLACED, uri)
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_FULLY_REMOVED = "android.intent.action.PACKAGE_FULLY_REMOVED"

    inline fun createPackageFullyRemovedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_FULLY_REMOVED, uri)
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_FIRST_LAUNCH = "android.intent.action.PACKAGE_FIRST_LAUNCH"

    inline fun createPackageFirstLaunchIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_FIRST_LAUNCH, uri)
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_NEEDS_VERIFICATION = "android.intent.action.PACKAGE_NEEDS_VERIFICATION"

    inline fun createPackageNeedsVerificationIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_NEEDS_VERIFICATION, uri)
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_VERIFIED = "android.intent.action.PACKAGE_VERIFIED"

    inline fun createPackageVerifiedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_VERIFIED, uri)
        intentConfigurator(intent)
        return intent
    }

    const val EXTERNAL_APPLICATIONS_AVAILABLE =
            "android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE"

    inline fun createExternalApplicationsAvailableIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(EXTERNAL_APPLICATIONS_AVAILABLE, uri)
        intentConfigurator(intent)
        return intent
    }

    const val EXTERNAL_APPLICATIONS_UNAVAILABLE =
            "android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE"

    inline fun createExternalApplicationsUnavailableIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(EXTERNAL_APPLICATIONS_UNAVAILABLE, uri)
        intentConfigurator(intent)
        return intent
    }

    const val WALLPAPER_CHANGED = "android.intent.action.WALLPAPER_CHANGED"

    inline fun createWallpaperChangedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(WALLPAPER_CHANGED, uri)
        intentConfigurator(intent)
        return intent
    }

    const val CONFIGURATION_CHANGED = "android.intent.action.CONFIGURATION_CHANGED"

    inline fun createConfigurationChangedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(CONFIGURATION_CHANGED, uri)
        intentConfigurator(intent)
        return intent
    }

    /**
     * Unlike the other factories, this one has no defaults, so callers must always pass both the
     * Uri and the configurator.
     */
    inline fun createLocaleChangedIntent(
            uri: Uri,
            intentConfigurator: (Intent) -> Unit
    ): Intent {
        val intent = Intent(Intent.ACTION_LOCALE_CHANGED, uri)
        intentConfigurator(intent)
        return intent
    }

    //</editor-fold>


}
