package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that try to start an activity for a system action with the given URI,
// each with an optional intent configurator.
inline fun Context.tryStartPackageFirstLaunchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_PACKAGE_FIRST_LAUNCH,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and URI are set, so it can replace either one before the
 * intent is passed to tryStartActivity.
 */
inline fun Context.tryStartPackageNeedsVerificationActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_PACKAGE_NEEDS_VERIFICATION,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * With the default URI, the intent's data is Uri.EMPTY rather than null.
 */
inline fun Context.tryStartPackageVerifiedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_PACKAGE_VERIFIED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * Because these helpers are inline, a bare return inside the configurator returns from the caller
 * and skips tryStartActivity entirely.
 */
inline fun Context.tryStartExternalApplicationsAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The options bundle is passed on as given; null is the default.
 */
inline fun Context.tryStartExternalApplicationsUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The result is whatever tryStartActivity returns for the built intent.
 */
inline fun Context.tryStartWallpaperChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_WALLPAPER_CHANGED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartConfigurationChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_CONFIGURATION_CHANGED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartLocaleChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_LOCALE_CHANGED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)
