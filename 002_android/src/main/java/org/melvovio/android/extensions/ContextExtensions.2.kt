package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start standard system activities (pick, insert, attach, chooser, call, send, answer, delete)
// through a given context.
inline fun Context.tryStartPickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_PICK, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * The configurator runs after the action and uri are set, so it may overwrite either. The result
 * is whatever tryStartActivity returns.
 */
inline fun Context.tryStartInsertActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INSERT, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartAttachDataActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_ATTACH_DATA, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_CHOOSER expects the target intent in EXTRA_INTENT, which the configurator has to add.
 */
inline fun Context.tryStartChooserActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CHOOSER, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_CALL places the call without user confirmation and needs the CALL_PHONE permission.
 */
inline fun Context.tryStartCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CALL, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartSendActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEND, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartSendToActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SENDTO, uri)
        .apply(intentConfigurator),
    options = options,
)

inline fun Context.tryStartAnswerActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_ANSWER, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * Unlike the other helpers, every parameter here is required, so callers must pass options and a
 * configurator explicitly.
 */
inline fun Context.tryStartDeleteActivity(
    uri: Uri,
    options: Bundle?,
    intentConfigurator: Intent.() -> Unit
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DELETE, uri)
        .apply(intentConfigurator),
    options = options,
)
