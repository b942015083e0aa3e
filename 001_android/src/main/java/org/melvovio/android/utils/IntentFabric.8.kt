package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Every factory builds an Intent from its action and uri, then runs intentConfigurator on that
 * same instance and returns it. The configurator can add extras or flags before the intent
 * escapes.
 */
object IntentFabric {

    /**
     * The default Uri.EMPTY is still stored as the intent's data, so the data is non-null even
     * when no uri is given. Functions are inline, so the configurator lambda is not allocated as
     * an object.
     */
    inline fun createLocaleChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_LOCALE_CHANGED,
        uri,
    ).also(intentConfigurator)

    inline fun createBatteryLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_BATTERY_LOW,
        uri,
    ).also(intentConfigurator)

    inline fun createBatteryOkayIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_BATTERY_OKAY,
        uri,
    ).also(intentConfigurator)

    inline fun createDeviceStorageLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DEVICE_STORAGE_LOW,
        uri,
    ).also(intentConfigurator)

    inline fun createDeviceStorageOkIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DEVICE_STORAGE_OK,
        uri,
    ).also(intentConfigurator)

    inline fun createManagePackageStorageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MANAGE_PACKAGE_STORAGE,
        uri,
    ).also(intentConfigurator)

    inline fun createMediaMountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_MOUNTED,
        uri,
    ).also(intentConfigurator)

    inline fun createMediaUnmountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_UNMOUNTED,
        uri,
    ).also(intentConfigurator)

    /**
     * The action is a raw string, not an Intent constant. It must match the receiver's action
     * string exactly, including case.
     */
    inline fun createUmsConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        "android.intent.action.UMS_CONNECTED",
        uri,
    ).also(intentConfigurator)

    inline fun createUmsDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        "android.intent.action.UMS_DISCONNECTED",
        uri,
    ).also(intentConfigurator)

    inline fun createMediaRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_REMOVED,
        uri,
    ).also(intentConfigurator)

    inline fun createMediaCheckingIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_CHECKING,
        uri,
    ).also(intentConfigurator)
}
