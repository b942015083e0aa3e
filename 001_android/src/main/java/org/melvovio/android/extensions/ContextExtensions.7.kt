package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * The configurator runs after the action and uri are set, so it can replace either one. Because
 * the function is inline, a bare return inside the configurator exits the calling function, and
 * tryStartActivity is then never called.
 */
inline fun Context.tryStartSearchLongPressActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_SEARCH_LONG_PRESS, uri).apply(intentConfigurator),
    options = options,
)

/**
 * This and the following helpers differ only in the Intent action. Each builds its intent in the
 * same order and passes options through as given.
 */
inline fun Context.tryStartAppErrorActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_APP_ERROR, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartPowerUsageSummaryActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartManageNetworkUsageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_MANAGE_NETWORK_USAGE, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartInstallPackageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_INSTALL_PACKAGE, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartInstallFailureActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_INSTALL_FAILURE, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartUninstallPackageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartMyPackageSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri).apply(intentConfigurator),
    options = options,
)
