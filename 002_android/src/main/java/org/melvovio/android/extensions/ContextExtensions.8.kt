package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Tries to start an activity for the "android.intent.action.USER_UNLOCKED" action with [uri].
 */
inline fun Context.tryStartUserUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // With the default uri, the intent's data is Uri.EMPTY rather than null.
    val intent = Intent("android.intent.action.USER_UNLOCKED", uri)
    // The configurator runs after the action and data are set, so it can replace either one. Its
    // extras and flags are in place before the launch.
    intent.intentConfigurator()
    // The Boolean is whatever tryStartActivity reports. Options are passed through unchanged and
    // are null by default.
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.LOCKED_BOOT_COMPLETED" action with [uri].
 */
inline fun Context.tryStartLockedBootCompletedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.LOCKED_BOOT_COMPLETED", uri)
    // As above, the configurator can overwrite the action set here, so the name does not guarantee
    // which action is sent.
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.CLOSE_SYSTEM_DIALOGS" action with [uri].
 */
inline fun Context.tryStartCloseSystemDialogsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_INSTALL" action with [uri].
 */
inline fun Context.tryStartPackageInstallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.PACKAGE_INSTALL", uri)
    // The configurator may replace the uri that was passed in, since it runs after the
    // constructor.
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_REPLACED" action with [uri].
 */
inline fun Context.tryStartPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.PACKAGE_REPLACED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.MY_PACKAGE_REPLACED" action with [uri].
 */
inline fun Context.tryStartMyPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.MY_PACKAGE_REPLACED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_FULLY_REMOVED" action with [uri].
 */
inline fun Context.tryStartPackageFullyRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.PACKAGE_FULLY_REMOVED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_FIRST_LAUNCH" action with [uri].
 */
inline fun Context.tryStartPackageFirstLaunchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.PACKAGE_FIRST_LAUNCH", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}
