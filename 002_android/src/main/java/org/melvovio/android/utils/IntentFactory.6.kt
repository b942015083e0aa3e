package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Each factory builds a new Intent with a fixed action and passes the uri as its data. It then
 * runs intentConfigurator on that intent through apply and returns the same intent. The uri
 * defaults to Uri.EMPTY, so when callers omit it the data is Uri.EMPTY rather than null. The
 * configurator runs after the action and data are set, so it can replace either of them or add
 * extras, flags and components. Because the factories are inline and the lambda is not
 * crossinline, a bare return inside a configurator returns from the calling function, and no
 * intent is produced for that call. Keep the parameter order and defaults the same across
 * factories, since callers rely on trailing-lambda syntax and on omitting the uri.
 */
object IntentFactory {

    /**
     * Creates an intent to launch the uninstaller.
     *
     * @param uri data URI of the intent, identifying the package to uninstall. Note:
     *        This intent can only be used to request the uninstallation of
     *        *other* applications. Applications should handle the usual
     *        Intent.ACTION_DELETE for uninstalling their own
     *        applications, with confirmation from the user.
     * @param intentConfigurator applied to the created intent
     */
    inline fun createUninstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri).apply(intentConfigurator)

    /**
     * Broadcast sent to an app when its package has been suspended.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createMyPackageSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri).apply(intentConfigurator)

    /**
     * Broadcast sent to an app when its package has been unsuspended.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createMyPackageUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MY_PACKAGE_UNSUSPENDED, uri).apply(intentConfigurator)

    /**
     * When the device goes to sleep, this intent is broadcasted.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createScreenOffIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SCREEN_OFF, uri).apply(intentConfigurator)

    /**
     * When the device wakes up and becomes interactive, this intent is broadcasted.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createScreenOnIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SCREEN_ON, uri).apply(intentConfigurator)

    /**
     * Indicates that the system has stopped dreaming.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createDreamingStoppedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_DREAMING_STOPPED, uri).apply(intentConfigurator)

    /**
     * Indicates that the system is now dreaming.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createDreamingStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_DREAMING_STARTED, uri).apply(intentConfigurator)

    /**
     * Sent when the user becomes present, after the keyguard has been dismissed.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createUserPresentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_USER_PRESENT, uri).apply(intentConfigurator)

    /**
     * The day has changed.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createDateChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_DATE_CHANGED, uri).apply(intentConfigurator)

    /**
     * Broadcast sent to explicit receivers immediately after the system
     * successfully finishes a user unlock operation.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createUserUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_USER_UNLOCKED, uri).apply(intentConfigurator)

    /**
     * Broadcast sent when the device has finished booting, before the user has unlocked it.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createLockedBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED, uri).apply(intentConfigurator)

    /**
     * Asks system dialogs to close.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createCloseSystemDialogsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, uri).apply(intentConfigurator)

}
