package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * The configurator runs after the action and uri are set, so it can override either one before the
 * Intent is handed to tryStartActivity along with options.
 */
inline fun Context.tryStartTimeChangedActivity(uri:Uri = Uri.EMPTY,
                                        options:Bundle? = null,
                                        intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_TIME_CHANGED, uri).apply(intentConfigurator), options)

/**
 * This has the same shape as the time-changed variant. Only the action constant differs.
 */
inline fun Context.tryStartTimezoneChangedActivity(uri:Uri = Uri.EMPTY,
                                        options:Bundle? = null,
                                        intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_TIMEZONE_CHANGED, uri).apply(intentConfigurator), options)

inline fun Context.tryStartBootCompletedActivity(uri:Uri = Uri.EMPTY,
                                            options:Bundle? = null,
                                            intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_BOOT_COMPLETED, uri).apply(intentConfigurator), options)

/**
 * The platform's own broadcasts for the package actions carry a "package:" Uri. Callers who want
 * the same data must pass it, because the default is Uri.EMPTY.
 */
inline fun Context.tryStartPackageAddedActivity(uri:Uri = Uri.EMPTY,
                                          options:Bundle? = null,
                                          intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_ADDED, uri).apply(intentConfigurator), options)

inline fun Context.tryStartPackageChangedActivity(uri:Uri = Uri.EMPTY,
                                         options:Bundle? = null,
                                         intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_CHANGED, uri).apply(intentConfigurator), options)

inline fun Context.tryStartPackageRemovedActivity(uri:Uri = Uri.EMPTY,
                                           options:Bundle? = null,
                                           intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_REMOVED, uri).apply(intentConfigurator), options)

inline fun Context.tryStartPackageRestartedActivity(uri:Uri = Uri.EMPTY,
                                           options:Bundle? = null,
                                           intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_RESTARTED, uri).apply(intentConfigurator), options)

inline fun Context.tryStartPackageDataClearedActivity(uri:Uri = Uri.EMPTY,
                                             options:Bundle? = null,
                                             intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, uri).apply(intentConfigurator), options)
