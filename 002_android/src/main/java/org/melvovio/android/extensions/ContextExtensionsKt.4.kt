package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * The configurator runs after the action and data are set, so it can replace either or add extras
 * and flags. The Boolean is returned unchanged from tryStartActivity.
 */
inline fun Context.tryStartUmsConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_UMS_CONNECTED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * This has the same shape as the function above; only the action constant differs. Because it is
 * inline, the configurator lambda is not allocated as an object at each call.
 */
inline fun Context.tryStartUmsDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_UMS_DISCONNECTED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * The default data is Uri.EMPTY rather than null, so the intent carries a data value unless the
 * configurator replaces it.
 */
inline fun Context.tryStartMediaRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_REMOVED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * The options bundle is passed on unchanged, and null means no activity options.
 */
inline fun Context.tryStartMediaCheckingActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_CHECKING,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartMediaNofsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_NOFS,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartMediaSharedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_SHARED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartMediaBadRemovalActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_BAD_REMOVAL,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

inline fun Context.tryStartMediaUnmountableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_UNMOUNTABLE,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )
