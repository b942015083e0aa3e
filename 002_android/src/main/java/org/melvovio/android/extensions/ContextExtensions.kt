/*
 * Extension functions on Context that each build an Intent, let the caller adjust it, and try to
 * launch an activity with it, returning whether the launch call finished without throwing. Nearly
 * every helper fixes one action string and takes an optional data uri that defaults to Uri.EMPTY.
 * It runs the caller's configurator on the new intent and passes that intent, with the optional
 * options Bundle, to the non-generic tryStartActivity, the one place where startActivity is
 * called. The reified overloads target an activity class directly, and createStartActivityIntent
 * only builds such an intent without starting it. No state is shared, so calls need no order, and
 * the configurator always runs before the launch, so the flags, extras and types it sets are part
 * of the started intent.
 */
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
 * Wraps the launch in runCatching, so any Throwable from startActivity becomes false instead of
 * propagating, such as ActivityNotFoundException when nothing resolves the intent or
 * SecurityException when a permission is missing. True only means the call returned; it does not
 * show whether the activity appeared or what the user did in it.
 */
fun Context.tryStartActivity(
    intent: Intent,
    options: Bundle? = null,
): Boolean = runCatching {
    // When this Context is not an Activity, the platform generally wants FLAG_ACTIVITY_NEW_TASK on
    // the intent and may otherwise throw, which runCatching turns into false. Callers starting
    // from an application or service context add that flag in their configurator.
    startActivity(intent, options)
}.isSuccess

/**
 * Builds an explicit intent for class T from this context, applies the configurator and hands the
 * intent to the Intent-based overload, so an undeclared or unexported target gives false rather
 * than a crash. The function is inline so the reified T can be read as T::class.java at the call
 * site. Because the configurator is noinline, it is kept as a function value and cannot use a bare
 * return.
 */
inline fun <reified T : Activity> Context.tryStartActivity(
    options: Bundle? = null,
    noinline intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(this, T::class.java)
        .apply(intentConfigurator),
    options = options,
)

/**
 * General form of the action helpers that follow: any action string plus a data uri, for actions
 * without their own helper. For example, tryStartActionActivity(Intent.ACTION_DIAL,
 * Uri.parse("tel:123")) builds the same intent as tryStartDialActivity(Uri.parse("tel:123")).
 * Intent(action, uri) stores the uri as data, so the default leaves Uri.EMPTY there rather than
 * null. The configurator is inlined, so a bare return inside it returns from the calling function
 * and no launch is attempted.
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

/**
 * Resolution for ACTION_VIEW depends on the data uri. Calling setType inside the configurator
 * clears that uri, because Intent.setType resets the data, so setDataAndType is the way to give
 * both a type and this uri.
 */
inline fun Context.tryStartViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_VIEW, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_EDIT takes the item to edit as its uri. For a content uri, a grant such as
 * FLAG_GRANT_WRITE_URI_PERMISSION added in the configurator is what lets the target activity write
 * to it.
 */
inline fun Context.tryStartEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_EDIT, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_MAIN is commonly paired with a category such as CATEGORY_HOME or CATEGORY_LAUNCHER, added
 * with addCategory in the configurator. The uri is still set as data here.
 */
inline fun Context.tryStartMainActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_MAIN, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_DIAL opens a dialer filled from a tel: uri and needs no call permission. For example,
 * Uri.parse("tel:123") shows 123 without placing a call.
 */
inline fun Context.tryStartDialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DIAL, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * For ACTION_GET_CONTENT the wanted kind of content is set through setType or EXTRA_MIME_TYPES in
 * the configurator, and setType drops this uri. The launch goes through plain startActivity, so
 * nothing the user picks is delivered back to the caller.
 */
inline fun Context.tryStartGetContentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_GET_CONTENT, uri)
        .apply(intentConfigurator),
    options = options,
)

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
 * ACTION_INSERT with the uri as data; any initial values travel as extras set in the configurator.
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

/**
 * ACTION_ATTACH_DATA hands the uri as the data to be attached, so the default Uri.EMPTY gives the
 * target nothing to work with.
 */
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
 * ACTION_CHOOSER reads the intent it offers targets for from Intent.EXTRA_INTENT, which only the
 * configurator can put here. A title can go in Intent.EXTRA_TITLE the same way.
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
 * ACTION_CALL places the call directly. Without the CALL_PHONE permission granted, startActivity
 * throws SecurityException and this returns false rather than failing.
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

/**
 * ACTION_SEND carries its payload in extras such as EXTRA_TEXT or EXTRA_STREAM, together with a
 * MIME type, all set in the configurator. The uri given here becomes the intent data, not the
 * shared stream.
 */
inline fun Context.tryStartSendActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEND, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_SENDTO names the recipient through the data uri, for example a mailto: or smsto: uri.
 * Unlike the send helper, this uri takes part in matching.
 */
inline fun Context.tryStartSendToActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SENDTO, uri)
        .apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_ANSWER with the uri as data; the result is false when no installed activity declares the
 * action.
 */
inline fun Context.tryStartAnswerActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_ANSWER, uri)
        .apply(intentConfigurator),
    options = options,
)

// Functions that start activities for system broadcast actions
// (package suspension, UID removal, battery and power changes, shutdown) and the
// default view action. Each builds an intent, lets the caller configure it and starts it.
inline fun Context.tryStartPackagesSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_PACKAGES_SUSPENDED, uri).apply(intentConfigurator),
    options,
)

/**
 * Passes its arguments to tryStartActivity by position, intent first and options second, as do the
 * helpers beside it. Reordering that overload's parameters would change what these calls mean or
 * break them.
 */
inline fun Context.tryStartPackagesUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_PACKAGES_UNSUSPENDED, uri).apply(intentConfigurator),
    options,
)

/**
 * ACTION_UID_REMOVED as an activity action; startActivity throws ActivityNotFoundException when no
 * activity filter matches, which comes back as false.
 */
inline fun Context.tryStartUidRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_UID_REMOVED, uri).apply(intentConfigurator),
    options,
)

/**
 * ACTION_BATTERY_CHANGED with the given uri; the configurator may add flags or extras before the
 * positional hand-off.
 */
inline fun Context.tryStartBatteryChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_BATTERY_CHANGED, uri).apply(intentConfigurator),
    options,
)

/**
 * ACTION_POWER_CONNECTED, built and handed on in the same order as the other positional helpers.
 */
inline fun Context.tryStartPowerConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_POWER_CONNECTED, uri).apply(intentConfigurator),
    options,
)

/**
 * ACTION_POWER_DISCONNECTED; same build, configure and try sequence.
 */
inline fun Context.tryStartPowerDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_POWER_DISCONNECTED, uri).apply(intentConfigurator),
    options,
)

/**
 * ACTION_SHUTDOWN; any failure to start, including a refused permission, is reported as false.
 */
inline fun Context.tryStartShutdownActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    Intent(Intent.ACTION_SHUTDOWN, uri).apply(intentConfigurator),
    options,
)

// Helpers that build an intent for a system action and the given uri, let the caller adjust it,
// and try to start the matching activity.

inline fun Context.tryStartDefaultActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_VIEW, uri).also(intentConfigurator),
    options = options,
)

/**
 * Here and in the neighbouring helpers from the default-view one through send-multiple, the
 * configurator has the plain (Intent) -> Unit type and runs through also. Callers therefore refer
 * to the intent as it, and a lambda that calls Intent members through an implicit this will not
 * compile against it.
 */
inline fun Context.tryStartQuickViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_QUICK_VIEW, uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_INSERT_OR_EDIT; the configurator usually sets the item type, and setType replaces this
 * uri with null.
 */
inline fun Context.tryStartInsertOrEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INSERT_OR_EDIT, uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_CREATE_SHORTCUT with the given uri; a shortcut returned by the target is not delivered
 * back, because no result is requested.
 */
inline fun Context.tryStartCreateShortcutActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CREATE_SHORTCUT, uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_APPLICATION_PREFERENCES; the target app is normally narrowed with setPackage in the
 * configurator.
 */
inline fun Context.tryStartApplicationPreferencesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_APPLICATION_PREFERENCES, uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_SHOW_APP_INFO names the app through Intent.EXTRA_PACKAGE_NAME, which the configurator
 * supplies.
 */
inline fun Context.tryStartShowAppInfoActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SHOW_APP_INFO, uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_CARRIER_SETUP with the given uri; the result is false when startActivity throws for any
 * reason.
 */
inline fun Context.tryStartCarrierSetupActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CARRIER_SETUP, uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_SEND_MULTIPLE expects its streams as a list in EXTRA_STREAM, set with
 * putParcelableArrayListExtra in the configurator. The single uri here is only the intent data.
 */
inline fun Context.tryStartSendMultipleActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEND_MULTIPLE, uri).also(intentConfigurator),
    options = options,
)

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
 * The action is a string literal rather than an Intent constant, so the compiler does not check
 * its spelling. let hands the same intent object that apply configured to tryStartActivity.
 */
inline fun Context.tryStartSystemTutorialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SYSTEM_TUTORIAL", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Uses the literal assist action; the intent apply returns is the one passed on inside let.
 */
inline fun Context.tryStartAssistActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ASSIST", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Uses the literal all-apps action; false when no activity declares it.
 */
inline fun Context.tryStartAllAppsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ALL_APPS", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Uses the literal set-wallpaper action; any uri the caller gives is set as data before
 * configuration.
 */
inline fun Context.tryStartSetWallpaperActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SET_WALLPAPER", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Uses the literal bug-report action with the same apply-then-let flow.
 */
inline fun Context.tryStartBugReportActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.BUG_REPORT", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Uses the literal call-button action; the configurator runs before let passes the intent on.
 */
inline fun Context.tryStartCallButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.CALL_BUTTON", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

/**
 * Uses the literal voice-command action; like every helper, it returns only whether the launch
 * call finished without throwing.
 */
inline fun Context.tryStartVoiceCommandActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.VOICE_COMMAND", uri)
    .apply(intentConfigurator)
    .let { tryStartActivity(it, options) }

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

// Helpers that try to start activities for specific system broadcast actions,
// such as screen on/off, dreaming and date changes.

inline fun Context.tryStartMyPackageSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // Builds the intent in a local value so it can be configured and then passed on in separate
    // steps.
    val intent = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri)
    // Calls the receiver-typed lambda with the intent as an ordinary argument, which Kotlin allows
    // and which has the same effect as intent.apply(intentConfigurator).
    intentConfigurator(intent)
    // Must come after configuration, because the intent is sent as it stands when this call runs.
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_MY_PACKAGE_UNSUSPENDED, built and configured in the same three steps as the suspended
 * variant.
 */
inline fun Context.tryStartMyPackageUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_MY_PACKAGE_UNSUSPENDED, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_SCREEN_OFF, with the same local build, configure and try steps.
 */
inline fun Context.tryStartScreenOffActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_SCREEN_OFF, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_SCREEN_ON; the configurator's edits land on the local intent before it is launched.
 */
inline fun Context.tryStartScreenOnActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_SCREEN_ON, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_DREAMING_STOPPED, configured before the launch like the helpers above.
 */
inline fun Context.tryStartDreamingStoppedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_DREAMING_STOPPED, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_DREAMING_STARTED; false when nothing resolves the action.
 */
inline fun Context.tryStartDreamingStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_DREAMING_STARTED, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_USER_PRESENT, with the uri as data and the configurator applied first.
 */
inline fun Context.tryStartUserPresentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_USER_PRESENT, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * ACTION_DATE_CHANGED, using the same three-step body.
 */
inline fun Context.tryStartDateChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_DATE_CHANGED, uri)
    intentConfigurator(intent)
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * Tries to start an activity for the "android.intent.action.USER_UNLOCKED" action with [uri].
 */
inline fun Context.tryStartUserUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent("android.intent.action.USER_UNLOCKED", uri)
    // Uses the extension-call spelling of the same invocation; either form runs the caller's code
    // with this intent as receiver.
    intent.intentConfigurator()
    // Positional arguments to tryStartActivity: intent first, then options.
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.LOCKED_BOOT_COMPLETED" action with [uri].
 */
inline fun Context.tryStartLockedBootCompletedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The literal locked-boot-completed action is configured in place before the launch attempt.
    val intent = Intent("android.intent.action.LOCKED_BOOT_COMPLETED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.CLOSE_SYSTEM_DIALOGS" action with [uri].
 */
inline fun Context.tryStartCloseSystemDialogsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The literal close-system-dialogs action, handled with the same steps as the user-unlocked
    // helper.
    val intent = Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_INSTALL" action with [uri].
 */
inline fun Context.tryStartPackageInstallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The literal package-install action; its spelling is not checked by the compiler.
    val intent = Intent("android.intent.action.PACKAGE_INSTALL", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_REPLACED" action with [uri].
 */
inline fun Context.tryStartPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The literal package-replaced action, built, configured and tried in order.
    val intent = Intent("android.intent.action.PACKAGE_REPLACED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.MY_PACKAGE_REPLACED" action with [uri].
 */
inline fun Context.tryStartMyPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The literal my-package-replaced action; false when startActivity throws.
    val intent = Intent("android.intent.action.MY_PACKAGE_REPLACED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Tries to start an activity for the "android.intent.action.PACKAGE_FULLY_REMOVED" action with [uri].
 */
inline fun Context.tryStartPackageFullyRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The literal package-fully-removed action, with the same configure-then-launch order.
    val intent = Intent("android.intent.action.PACKAGE_FULLY_REMOVED", uri)
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

// Helpers that build an intent for a system broadcast action and try to start it as an activity.

inline fun Context.tryStartBatteryLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_BATTERY_LOW,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * Inside run, this is the configured Intent, while tryStartActivity still resolves as the Context
 * extension on the enclosing receiver. options names this function's parameter.
 */
inline fun Context.tryStartBatteryOkayActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_BATTERY_OKAY,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * ACTION_DEVICE_STORAGE_LOW, using the same apply-then-run chain.
 */
inline fun Context.tryStartDeviceStorageLowActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_DEVICE_STORAGE_LOW,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * ACTION_DEVICE_STORAGE_OK; the intent that run passes on is the one apply returned.
 */
inline fun Context.tryStartDeviceStorageOkActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_DEVICE_STORAGE_OK,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * ACTION_MANAGE_PACKAGE_STORAGE, with the uri as data and the configurator applied first.
 */
inline fun Context.tryStartManagePackageStorageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_MANAGE_PACKAGE_STORAGE,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * ACTION_MEDIA_MOUNTED; the uri given here becomes the intent data.
 */
inline fun Context.tryStartMediaMountedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_MEDIA_MOUNTED,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

/**
 * ACTION_MEDIA_UNMOUNTED, following the same chain and reporting failure as false.
 */
inline fun Context.tryStartMediaUnmountedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_MEDIA_UNMOUNTED,
    uri
)
    .apply(intentConfigurator)
    .run { tryStartActivity(intent = this, options = options) }

// Context extension functions that launch activities for media and Google Talk
// broadcast intents, built from a fixed action and a URI.

/**
 * **Media Eject.** Call startActivity.
 */
inline fun Context.tryStartMediaEjectActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_EJECT", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Scanner Started.** Call startActivity.
 */
inline fun Context.tryStartMediaScannerStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SCANNER_STARTED", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Scanner Finished.** Call startActivity.
 */
inline fun Context.tryStartMediaScannerFinishedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SCANNER_FINISHED", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Scanner Scan File.** Call startActivity.
 */
inline fun Context.tryStartMediaScannerScanFileActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Media Button.** Call startActivity.
 */
inline fun Context.tryStartMediaButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_BUTTON", uri).also(intentConfigurator),
    options = options,
)

/**
 * **Camera Button.** Call startActivity.
 */
inline fun Context.tryStartCameraButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.CAMERA_BUTTON", uri).also(intentConfigurator),
    options = options,
)

/**
 * **GTALK Service Connected.** Call startActivity.
 */
inline fun Context.tryStartGtalkServiceConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.GTALK_CONNECTED", uri).also(intentConfigurator),
    options = options,
)

/**
 * **GTALK Service Disconnected.** Call startActivity.
 */
inline fun Context.tryStartGtalkServiceDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent("android.intent.action.GTALK_DISCONNECTED", uri).also(intentConfigurator),
    options = options,
)

/**
 * ACTION_INPUT_METHOD_CHANGED; apply returns the configured intent, which is passed by name to
 * tryStartActivity.
 */
inline fun Context.tryStartInputMethodChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INPUT_METHOD_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_AIRPLANE_MODE_CHANGED, built and configured in one expression before the launch attempt.
 */
inline fun Context.tryStartAirplaneModeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_PROVIDER_CHANGED, whose uri is set as data before the configurator runs.
 */
inline fun Context.tryStartProviderChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_PROVIDER_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_HEADSET_PLUG; any extras come only from the configurator.
 */
inline fun Context.tryStartHeadsetPlugActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_HEADSET_PLUG, uri).apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_APPLICATION_RESTRICTIONS_CHANGED, following the same apply-then-try form.
 */
inline fun Context.tryStartApplicationRestrictionsChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED, uri).apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_NEW_OUTGOING_CALL; a SecurityException or missing handler comes back as false.
 */
inline fun Context.tryStartNewOutgoingCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_NEW_OUTGOING_CALL, uri).apply(intentConfigurator),
    options = options,
)

/**
 * ACTION_REBOOT; whatever startActivity throws is caught, so this returns false instead of
 * failing.
 */
inline fun Context.tryStartRebootActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_REBOOT, uri).apply(intentConfigurator),
    options = options,
)
