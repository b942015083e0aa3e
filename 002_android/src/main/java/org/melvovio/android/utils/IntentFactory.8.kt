package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Functions that build broadcast intents for locale, battery, storage, media and USB storage
// actions. Each takes a URI and a configurator that is applied to the new intent before it is
// returned.
object IntentFactory {

    /**
     * The configurator runs after the action and data are set, so it can overwrite either. Calling
     * setType inside it clears the URI passed here, because Intent.setType drops the data.
     */
    inline fun createLocaleChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_LOCALE_CHANGED, uri).apply(intentConfigurator)


    /**
     * With the default argument, the intent's data is Uri.EMPTY rather than null, so code that
     * checks the data for null still sees a value.
     */
    inline fun createBatteryLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BATTERY_LOW, uri).apply(intentConfigurator)


    inline fun createBatteryOkayIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BATTERY_OKAY, uri).apply(intentConfigurator)


    /**
     * Because these functions are inline, the configurator's body is copied into each call site,
     * and no lambda object is allocated.
     */
    inline fun createDeviceStorageLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_DEVICE_STORAGE_LOW, uri).apply(intentConfigurator)


    inline fun createDeviceStorageOkIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_DEVICE_STORAGE_OK, uri).apply(intentConfigurator)


    inline fun createManagePackageStorageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MANAGE_PACKAGE_STORAGE, uri).apply(intentConfigurator)


    inline fun createMediaMountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_MOUNTED, uri).apply(intentConfigurator)


    inline fun createMediaUnmountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_UNMOUNTED, uri).apply(intentConfigurator)


    inline fun createUmsConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_UMS_CONNECTED, uri).apply(intentConfigurator)


    inline fun createUmsDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_UMS_DISCONNECTED, uri).apply(intentConfigurator)


    inline fun createMediaRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_REMOVED, uri).apply(intentConfigurator)


    inline fun createMediaCheckingIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_CHECKING, uri).apply(intentConfigurator)


}
