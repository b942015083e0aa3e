package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start activities for specific system actions, each taking a URI, optional bundle
// options and a callback that configures the intent before launch.

inline fun Context.tryStartUserUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
   // With the default Uri.EMPTY the intent still holds a non-null data value, unlike an intent
   // built from the action alone.
   val intent = Intent(Intent.ACTION_USER_UNLOCKED, uri)
    // The configurator runs after the action and URI are set, so it can replace either of them.
    // The intent handed to tryStartActivity carries whatever the configurator leaves.
    intent.intentConfigurator()
    // The options bundle is passed on unchanged, and the Boolean returned is whatever
    // tryStartActivity reports.
    return tryStartActivity(intent, options)
}

/**
 * Each function below repeats the same three steps with a different action constant.
 */
inline fun Context.tryStartLockedBootCompletedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartCloseSystemDialogsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartPackageInstallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_INSTALL, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_REPLACED, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartMyPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_MY_PACKAGE_REPLACED, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartPackageFullyRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartPackageFirstLaunchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_FIRST_LAUNCH, uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}
