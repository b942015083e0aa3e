package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Extension functions on Context that build an activity intent for a given system action and start it,
// covering delete, run, sync, pick-activity, search, web search, factory test and time tick/time changed actions.
inline fun Context.tryStartDeleteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    // The configurator runs after the action and data are set, so a setAction or setData call
    // inside it replaces them. With the default Uri.EMPTY the intent's data is an empty Uri, not
    // null.
    val intent = Intent(Intent.ACTION_DELETE, uri).apply(intentConfigurator)
    // The Boolean comes straight from tryStartActivity, and options is handed over as given, null
    // included.
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartRunActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_RUN, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartSyncActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_SYNC, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartPickActivityActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_PICK_ACTIVITY, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_SEARCH, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartWebSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_WEB_SEARCH, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartFactoryTestActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_FACTORY_TEST, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

inline fun Context.tryStartTimeTickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean {
    val intent = Intent(Intent.ACTION_TIME_TICK, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * Unlike the other builders, this one has no defaults, so every caller must pass a Uri, an options
 * Bundle or null, and a configurator.
 */
inline fun Context.tryStartTimeChangedActivity(
    uri: Uri,
    options: Bundle?,
    intentConfigurator: Intent.() -> Unit
): Boolean {
    // Same order as the others: action and uri first, configurator last, so it has the final say
    // on the intent.
    val intent = Intent(Intent.ACTION_TIME_CHANGED, uri).apply(intentConfigurator)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}
