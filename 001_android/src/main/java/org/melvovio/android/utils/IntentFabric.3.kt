package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Builds intents for system broadcast actions such as boot completion, package changes,
// power state and battery updates.
object IntentFabric {

    /**
     * Every factory here follows one pattern. The action and the uri go into the Intent
     * constructor first, then the configurator runs on that intent, so it can add extras or flags
     * and can also replace the action or data. Functions are inline, so the configurator lambda
     * allocates no object at each call. With the default uri the intent's data is Uri.EMPTY, not
     * null.
     */
    inline fun createBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_BOOT_COMPLETED, uri).apply(intentConfigurator)

    inline fun createPackageAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_ADDED, uri).apply(intentConfigurator)

    inline fun createPackageChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_CHANGED, uri).apply(intentConfigurator)

    inline fun createPackageRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_REMOVED, uri).apply(intentConfigurator)

    inline fun createPackageRestartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_RESTARTED, uri).apply(intentConfigurator)

    inline fun createPackageDataClearedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, uri).apply(intentConfigurator)

    inline fun createPackagesSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGES_SUSPENDED, uri).apply(intentConfigurator)

    inline fun createPackagesUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGES_UNSUSPENDED, uri).apply(intentConfigurator)

    inline fun createUidRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_UID_REMOVED, uri).apply(intentConfigurator)

    inline fun createBatteryChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_BATTERY_CHANGED, uri).apply(intentConfigurator)

    inline fun createPowerConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_POWER_CONNECTED, uri).apply(intentConfigurator)

    inline fun createPowerDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_POWER_DISCONNECTED, uri).apply(intentConfigurator)

}
