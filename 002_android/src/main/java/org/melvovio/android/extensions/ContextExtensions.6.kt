package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Extension functions on Context that start system activities through tryStartActivity.
// Covers the search long press, app error, power usage summary, manage network usage,
// install package, install failure, uninstall package and my package suspended activities.

/** [Intent.ACTION_SEARCH_LONG_PRESS] */
inline fun Context.tryStartSearchLongPressActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_SEARCH_LONG_PRESS,
        uri
    ).also(intentConfigurator),
    options = options,
)

/** [Intent.ACTION_APP_ERROR] */
inline fun Context.tryStartAppErrorActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_APP_ERROR,
        uri
    ).also(intentConfigurator),
    options = options,
)

/** [Intent.ACTION_POWER_USAGE_SUMMARY] */
inline fun Context.tryStartPowerUsageSummaryActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_POWER_USAGE_SUMMARY,
        uri
    ).also(intentConfigurator),
    options = options,
)

/** [Intent.ACTION_MANAGE_NETWORK_USAGE] */
inline fun Context.tryStartManageNetworkUsageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_MANAGE_NETWORK_USAGE,
        uri
    ).also(intentConfigurator),
    options = options,
)

/** [Intent.ACTION_INSTALL_PACKAGE] */
inline fun Context.tryStartInstallPackageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_INSTALL_PACKAGE,
        uri
    ).also(intentConfigurator),
    options = options,
)

/** "android.intent.action.INSTALL_FAILURE" */
inline fun Context.tryStartInstallFailureActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        "android.intent.action.INSTALL_FAILURE",
        uri
    ).also(intentConfigurator),
    options = options,
)

/** [Intent.ACTION_UNINSTALL_PACKAGE] */
inline fun Context.tryStartUninstallPackageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_UNINSTALL_PACKAGE,
        uri
    ).also(intentConfigurator),
    options = options,
)

/** [Intent.ACTION_MY_PACKAGE_SUSPENDED] */
inline fun Context.tryStartMyPackageSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_MY_PACKAGE_SUSPENDED,
        uri
    ).also(intentConfigurator),
    options = options,
)
