package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.melvovio.android.utils.IntentFabric

/**
 * The configurator runs after IntentFabric builds the intent and before it is launched, so it can
 * replace the action, data or extras set there. Because the function is inline, a bare return
 * inside the lambda exits the calling function.
 */
inline fun Context.tryStartPickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createPickIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartInsertActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createInsertIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartAttachDataActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createAttachDataIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartChooserActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createChooserIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createCallIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartSendActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createSendIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartSendToActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createSendToIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartAnswerActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createAnswerIntent(uri).also(intentConfigurator),
    options
)

inline fun Context.tryStartDeleteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createDeleteIntent(uri).also(intentConfigurator),
    options
)
