package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Builds intents for system broadcasts, such as boot, package and power events.
// Each takes a URI and a configurator that is applied to the intent.
object IntentFactory {

    /**
     * The configurator runs on the new intent before it is returned, so any extras or flags it
     * sets are already present. Being inline, the lambda is inlined instead of allocated per call.
     */
    inline fun createBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BOOT_COMPLETED, uri).also(intentConfigurator)

    /**
     * Package broadcasts carry the affected package as a package: scheme data URI, so the empty
     * default names no package.
     */
    inline fun createPackageAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_ADDED, uri).also(intentConfigurator)

    inline fun createPackageChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_CHANGED, uri).also(intentConfigurator)

    inline fun createPackageRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_REMOVED, uri).also(intentConfigurator)

    inline fun createPackageRestartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_RESTARTED, uri).also(intentConfigurator)

    inline fun createPackageDataClearedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, uri).also(intentConfigurator)

    /**
     * Suspension events list packages in EXTRA_CHANGED_PACKAGE_LIST, set through the configurator,
     * rather than in the URI.
     */
    inline fun createPackagesSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGES_SUSPENDED, uri).also(intentConfigurator)

    inline fun createPackagesUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGES_UNSUSPENDED, uri).also(intentConfigurator)

    inline fun createUidRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_UID_REMOVED, uri).also(intentConfigurator)

    inline fun createBatteryChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BATTERY_CHANGED, uri).also(intentConfigurator)

    inline fun createPowerConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_POWER_CONNECTED, uri).also(intentConfigurator)

    inline fun createPowerDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_POWER_DISCONNECTED, uri).also(intentConfigurator)
}
