package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start activities for package, external application, wallpaper, configuration
// and locale actions.
inline fun Context.tryStartPackageFirstLaunchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_PACKAGE_FIRST_LAUNCH,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


/**
 * The configurator runs after the action and data are set, so it can replace either one before the
 * intent reaches tryStartActivity.
 */
inline fun Context.tryStartPackageNeedsVerificationActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_PACKAGE_NEEDS_VERIFICATION,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


/**
 * With no uri given, the data is Uri.EMPTY rather than null, so the intent always carries a
 * non-null Uri.
 */
inline fun Context.tryStartPackageVerifiedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_PACKAGE_VERIFIED,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


/**
 * The options bundle, null by default, goes to tryStartActivity unchanged.
 */
inline fun Context.tryStartExternalApplicationsAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


inline fun Context.tryStartExternalApplicationsUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


/**
 * These helpers differ only in the Intent action constant. Each returns the Boolean from
 * tryStartActivity as is.
 */
inline fun Context.tryStartWallpaperChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_WALLPAPER_CHANGED,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


inline fun Context.tryStartConfigurationChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_CONFIGURATION_CHANGED,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }


inline fun Context.tryStartLocaleChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_LOCALE_CHANGED,
    uri,
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }
