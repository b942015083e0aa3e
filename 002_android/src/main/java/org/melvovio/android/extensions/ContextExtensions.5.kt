package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that start specific system activities from a Context by building an intent with a fixed
// action and URI, letting the caller configure that intent before it is launched.

inline fun Context.tryStartPasteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.PASTE", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * The configurator runs after the action and URI are set, so it can overwrite either; the options
 * bundle is passed only to the launch and never stored in the intent.
 */
inline fun Context.tryStartSystemTutorialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SYSTEM_TUTORIAL", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * With the default URI the intent's data is Uri.EMPTY rather than null.
 */
inline fun Context.tryStartAssistActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ASSIST", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

inline fun Context.tryStartAllAppsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ALL_APPS", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * The Boolean is returned straight from tryStartActivity, and this wrapper adds no checks of its
 * own.
 */
inline fun Context.tryStartSetWallpaperActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SET_WALLPAPER", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

inline fun Context.tryStartBugReportActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.BUG_REPORT", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

inline fun Context.tryStartCallButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.CALL_BUTTON", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Being inline, the configurator lambda is inlined at the call site, so no function object is
 * allocated per call.
 */
inline fun Context.tryStartVoiceCommandActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.VOICE_COMMAND", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }
