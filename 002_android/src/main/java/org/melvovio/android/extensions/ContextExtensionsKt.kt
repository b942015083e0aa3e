package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Each function builds an intent for one system action with the given uri, lets the caller
// configure it and tries to start it.

inline fun Context.tryStartDeleteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DELETE, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and uri are set, so it can replace either of them. The
 * Boolean from tryStartActivity is returned unchanged.
 */
inline fun Context.tryStartRunActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_RUN, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartSyncActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SYNC, uri).apply(intentConfigurator),
    options = options,
)
        
/**
 * The Uri.EMPTY default still gives the intent a data uri, only an empty one, rather than leaving
 * its data null. Pass a real uri, or clear the data in the configurator, when no data is wanted.
 */
inline fun Context.tryStartPickActivityActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_PICK_ACTIVITY, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEARCH, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartWebSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_WEB_SEARCH, uri).apply(intentConfigurator),
    options = options,
)
        
inline fun Context.tryStartFactoryTestActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_FACTORY_TEST, uri).apply(intentConfigurator),
    options = options,
)

/**
 * Because these functions are inline, the configurator lambda is inlined at each call site and no
 * function object is allocated for it.
 */
inline fun Context.tryStartTimeTickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_TIME_TICK, uri).apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartTimeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_TIME_CHANGED, uri).apply(intentConfigurator),
    options = options,
)
