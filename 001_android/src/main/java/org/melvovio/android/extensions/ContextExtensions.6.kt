package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start specific system activities (paste, tutorial, assist, all apps, wallpaper,
// bug report, call button, voice command) by building an intent and passing it to tryStartActivity.
inline fun Context.tryStartPasteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.PASTE", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * intentConfigurator runs after the action and uri are set, so it can replace either of them as
 * well as add extras or flags.
 */
inline fun Context.tryStartSystemTutorialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SYSTEM_TUTORIAL", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * options is never put into the intent; it is handed to tryStartActivity unchanged, null included.
 */
inline fun Context.tryStartAssistActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ASSIST", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * The default uri is Uri.EMPTY rather than null, so the intent carries a non-null data Uri unless
 * the configurator changes it.
 */
inline fun Context.tryStartAllAppsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ALL_APPS", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * Because these functions are inline, the configurator lambda is inlined at each call site instead
 * of being allocated as an object.
 */
inline fun Context.tryStartSetWallpaperActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SET_WALLPAPER", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

inline fun Context.tryStartBugReportActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.BUG_REPORT", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

inline fun Context.tryStartCallButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.CALL_BUTTON", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

inline fun Context.tryStartVoiceCommandActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.VOICE_COMMAND", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }
