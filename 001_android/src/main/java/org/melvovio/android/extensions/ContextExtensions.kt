package org.melvovio.android.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

inline fun <reified T : Activity> Context.createStartActivityIntent(
    noinline intentConfigurator: Intent.() -> Unit = {},
): Intent {
    // The intent names T's class explicitly, so only that activity is started.
    val intent = Intent(this, T::class.java)
    // The configurator runs after the target is set, so it can add extras or flags before the
    // start.
    intentConfigurator(intent)
    return intent
}

// Returns false instead of throwing when the activity cannot be started
fun Context.tryStartActivity(
    intent: Intent,
    options: Bundle? = null,
): Boolean = try {
    // Any failure to start, such as ActivityNotFoundException when nothing handles the intent, is
    // turned into false.
    startActivity(intent, options)
    true
} catch (it: Throwable) {
    false
}

inline fun <reified T : Activity> Context.tryStartActivity(
    options: Bundle? = null,
    noinline intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    createStartActivityIntent<T>(intentConfigurator),
    options,
)

inline fun Context.tryStartActionActivity(
    action: String,
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The configurator runs before the start, so categories, extras or flags it adds are included
    // in the lookup.
    val intent = Intent(action, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_EDIT, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartMainActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_MAIN, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartDialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_DIAL, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartGetContentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_GET_CONTENT, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

/**
 * Unlike the sibling helpers, these parameters have no defaults, so callers must pass all three.
 */
inline fun Context.tryStartPickActivity(
    uri: Uri,
    options: Bundle?,
    intentConfigurator: Intent.() -> Unit,
): Boolean {
    val intent = Intent(Intent.ACTION_PICK, uri)
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}
