package org.melvovio.android.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Context extensions that start activities: a generic start, a try-start that reports
// success, and try-start helpers for common intent actions such as view, edit, main, dial,
// get-content and pick.
inline fun <reified T : Activity> Context.createStartActivityIntent(
    noinline intentConfigurator: Intent.() -> Unit = {},
): Intent = Intent(this, T::class.java)
    .apply(intentConfigurator)

/**
 * Returns true only when startActivity returned without throwing. That says nothing about what the
 * started activity later does.
 */
fun Context.tryStartActivity(
    intent: Intent,
    options: Bundle? = null,
): Boolean = runCatching {
    // runCatching turns any exception from startActivity, such as no matching activity or a
    // refused permission, into false instead of letting it reach the caller.
    startActivity(intent, options)
}.isSuccess

inline fun <reified T : Activity> Context.tryStartActivity(
    options: Bundle? = null,
    noinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(this, T::class.java)
        .apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and data are set, so anything it sets, such as the data,
 * replaces them. By default the data is Uri.EMPTY rather than null.
 */
inline fun Context.tryStartActionActivity(
    action: String,
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(action, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_VIEW, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_EDIT, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartMainActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_MAIN, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartDialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DIAL, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartGetContentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_GET_CONTENT, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * Unlike the other helpers, this one has no defaults, so callers must pass the uri, options and
 * configurator explicitly.
 */
inline fun Context.tryStartPickActivity(
    uri: Uri,
    options: Bundle?,
    intentConfigurator: Intent.() -> Unit,
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_PICK, uri)
        .apply(intentConfigurator),
    options = options,
)
