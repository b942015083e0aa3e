/*
 * Wraps Activity launching from any Context in helpers that build an Intent, let the caller adjust
 * it, and report through a Boolean whether startActivity returned without throwing. Every launcher
 * ends in the non-generic tryStartActivity, the one place where failures are caught and turned
 * into false. Most helpers build Intent(action, uri.asIntentData()) from a fixed action. The pick,
 * insert, attach-data, chooser, call, send, send-to and answer helpers instead take a ready intent
 * from IntentFabric. The order is fixed: build the intent, run the configurator on it, then start
 * it, and no state is kept between calls.
 */
package org.melvovio.android.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.melvovio.android.utils.IntentFabric
import org.melvovio.android.utils.asIntentData

/**
 * Builds an explicit intent whose component is the class of T, taken from the reified type
 * parameter, so the target is set before the configurator runs. The configurator is noinline, so
 * it is an ordinary function object: it can be handed on as a value, but a bare return inside it
 * is not allowed.
 */
inline fun <reified T : Activity> Context.createStartActivityIntent(
    noinline intentConfigurator: Intent.() -> Unit = {},
): Intent {
    // Intent(Context, Class) names this context's package and T as the component, so the platform
    // starts that class directly instead of searching intent filters.
    val intent = Intent(this, T::class.java)
    // Runs after the component is set, so the configurator adds to the intent rather than
    // replacing the target, unless it resets the component itself. For example, a configurator
    // that calls putExtra("id", 5) yields an intent for T carrying that one extra.
    intentConfigurator(intent)
    // Returns the same instance the configurator changed; nothing is started here, so the caller
    // decides when and how to launch it.
    return intent
}

// Returns false instead of throwing when the activity cannot be started
fun Context.tryStartActivity(
    intent: Intent,
    options: Bundle? = null,
): Boolean = try {
    // startActivity can throw ActivityNotFoundException when no activity handles the intent, or
    // SecurityException when the target refuses the caller. Both end in the catch below and the
    // exception object is dropped, so callers learn that the start failed but not why. A context
    // that is not an Activity may also need FLAG_ACTIVITY_NEW_TASK, which callers add in the
    // configurator.
    startActivity(intent, options)
    // True means only that startActivity returned normally. The launch itself happens
    // asynchronously, so the target can still fail or finish at once without this result changing.
    true
} catch (it: Throwable) {
    // The catch covers Throwable, so Errors as well as exceptions become false here. Only the
    // start is guarded: intent building and the configurators in the other helpers run before this
    // call, so anything they throw still reaches the caller.
    false
}

/**
 * Explicit-launch shortcut: tryStartActivity<T>() with no arguments starts T with no extras and no
 * options, and returns false if that throws. The inner call passes an Intent first, so it resolves
 * to the non-generic overload and does not recurse into this one.
 */
inline fun <reified T : Activity> Context.tryStartActivity(
    options: Bundle? = null,
    noinline intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    createStartActivityIntent<T>(intentConfigurator),
    options,
)

/**
 * General form of the action helpers that follow: any action string, built-in or custom, with the
 * same build, configure, start order. The function is inline and its configurator is not noinline,
 * so a bare return inside the lambda returns from the calling function and skips the start
 * entirely.
 */
inline fun Context.tryStartActionActivity(
    action: String,
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // The uri is not used directly: it passes through asIntentData, and the result of that call
    // becomes the intent's data. The action is set in the same constructor call.
    val intent = Intent(action, uri.asIntentData())
    // Configuration comes after action and data, so a configurator that calls setData replaces the
    // uri given here. Intent.setData clears any type set earlier and setType clears the data, so
    // setDataAndType is the call to use when both are needed.
    intentConfigurator(intent)
    // Hands the built intent to the guarded start; the intent is not kept anywhere, so a retry
    // with different settings means calling the helper again.
    return tryStartActivity(intent, options)
}

/**
 * Example: given a uri that no installed activity accepts for ACTION_VIEW, the intent is built and
 * configured, startActivity throws ActivityNotFoundException, and the call returns false instead
 * of crashing.
 */
inline fun Context.tryStartViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, uri.asIntentData())
    // The configurator sees ACTION_VIEW and the converted data already in place, so setting a MIME
    // type or a target package here narrows which activity can take the intent.
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

/**
 * Same shape as the view helper with ACTION_EDIT. Flags such as FLAG_GRANT_WRITE_URI_PERMISSION,
 * which lets the receiver write to a content uri, can only be added through the configurator.
 */
inline fun Context.tryStartEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_EDIT, uri.asIntentData())
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

/**
 * The helper sets no category. With ACTION_MAIN alone, what resolves depends on what the
 * configurator adds, for example addCategory(Intent.CATEGORY_HOME) or setPackage with a package
 * name.
 */
inline fun Context.tryStartMainActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_MAIN, uri.asIntentData())
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

/**
 * The helper does no formatting of its own; callers build the tel: uri themselves, for example
 * with Uri.fromParts("tel", number, null), before it goes through asIntentData.
 */
inline fun Context.tryStartDialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_DIAL, uri.asIntentData())
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

inline fun Context.tryStartGetContentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    val intent = Intent(Intent.ACTION_GET_CONTENT, uri.asIntentData())
    intentConfigurator(intent)
    return tryStartActivity(intent, options)
}

/**
 * Unlike the earlier helpers, the intent comes from IntentFabric.createPickIntent and the
 * configurator is applied with also. Because the parameter type is Intent.() -> Unit, the caller's
 * lambda still reaches the intent as this.
 */
inline fun Context.tryStartPickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createPickIntent(uri).also(intentConfigurator),
    options
)

/**
 * Any exception thrown while IntentFabric builds the intent happens before tryStartActivity is
 * entered, so it reaches the caller rather than becoming false.
 */
inline fun Context.tryStartInsertActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createInsertIntent(uri).also(intentConfigurator),
    options
)

/**
 * also returns its receiver, so the instance the configurator changed is the same one that gets
 * started; no copy is made between the two steps.
 */
inline fun Context.tryStartAttachDataActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createAttachDataIntent(uri).also(intentConfigurator),
    options
)

/**
 * Whatever createChooserIntent returns is the intent that is configured and started; this helper
 * adds nothing else to it.
 */
inline fun Context.tryStartChooserActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createChooserIntent(uri).also(intentConfigurator),
    options
)

/**
 * options is forwarded unchanged. The default null starts with no ActivityOptions, the same as
 * calling startActivity(intent) without a bundle.
 */
inline fun Context.tryStartCallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createCallIntent(uri).also(intentConfigurator),
    options
)

/**
 * Content for the receiver, such as putExtra(Intent.EXTRA_TEXT, body), goes in through the
 * configurator; the helper itself adds nothing beyond what createSendIntent sets.
 */
inline fun Context.tryStartSendActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createSendIntent(uri).also(intentConfigurator),
    options
)

/**
 * The result is false both when nothing matches and when the platform rejects the start, because
 * tryStartActivity turns every Throwable into false.
 */
inline fun Context.tryStartSendToActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createSendToIntent(uri).also(intentConfigurator),
    options
)

/**
 * Same IntentFabric pattern; only the factory method differs from its neighbours.
 */
inline fun Context.tryStartAnswerActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    IntentFabric.createAnswerIntent(uri).also(intentConfigurator),
    options
)

/**
 * From here the action helpers use apply(intentConfigurator): apply runs the configurator with the
 * new intent as receiver and returns that intent, which is then handed to tryStartActivity in one
 * expression.
 */
inline fun Context.tryStartTimeChangedActivity(uri:Uri = Uri.EMPTY,
                                        options:Bundle? = null,
                                        intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_TIME_CHANGED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * The options Bundle, for example one from ActivityOptions.makeCustomAnimation(...).toBundle(), is
 * passed on to startActivity; this helper neither reads nor changes it.
 */
inline fun Context.tryStartTimezoneChangedActivity(uri:Uri = Uri.EMPTY,
                                        options:Bundle? = null,
                                        intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_TIMEZONE_CHANGED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Only the action differs from the neighbouring helpers; whether any activity declares an intent
 * filter for it decides between true and false.
 */
inline fun Context.tryStartBootCompletedActivity(uri:Uri = Uri.EMPTY,
                                            options:Bundle? = null,
                                            intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_BOOT_COMPLETED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * The platform's own broadcasts for the package actions carry a "package:" Uri. Callers who want
 * the same data must pass it, because the default sets no data.
 */
inline fun Context.tryStartPackageAddedActivity(uri:Uri = Uri.EMPTY,
                                          options:Bundle? = null,
                                          intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_ADDED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * An intent filter that declares a data scheme matches only intents whose data has that scheme, so
 * the uri passed here changes which activities qualify, not just what they receive.
 */
inline fun Context.tryStartPackageChangedActivity(uri:Uri = Uri.EMPTY,
                                         options:Bundle? = null,
                                         intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_CHANGED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Same pattern with ACTION_PACKAGE_REMOVED; only the action string changes.
 */
inline fun Context.tryStartPackageRemovedActivity(uri:Uri = Uri.EMPTY,
                                           options:Bundle? = null,
                                           intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_REMOVED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Same pattern with ACTION_PACKAGE_RESTARTED.
 */
inline fun Context.tryStartPackageRestartedActivity(uri:Uri = Uri.EMPTY,
                                           options:Bundle? = null,
                                           intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_RESTARTED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Here the package travels only in the uri. The helper adds no extras, so a receiver that reads
 * the package from extras needs the configurator to put them there.
 */
inline fun Context.tryStartPackageDataClearedActivity(uri:Uri = Uri.EMPTY,
                                             options:Bundle? = null,
                                             intentConfigurator: Intent.() -> Unit = {}): Boolean =
        tryStartActivity(Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * intentConfigurator runs after the action and data are set, so it can still replace either. With
 * the Uri.EMPTY default the intent's data is null.
 */
inline fun Context.tryStartPackagesSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.PACKAGES_SUSPENDED", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

/**
 * The action is a string literal rather than an Intent constant. Intent matching compares action
 * strings exactly, so any change to the literal changes which activities can match.
 */
inline fun Context.tryStartPackagesUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.PACKAGES_UNSUSPENDED", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

/**
 * Named arguments select the non-generic tryStartActivity, the overload whose first parameter is
 * intent; the reified overload has no parameter of that name.
 */
inline fun Context.tryStartUidRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.UID_REMOVED", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

/**
 * Same literal-action pattern; the string is used exactly as written.
 */
inline fun Context.tryStartBatteryChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.BATTERY_CHANGED", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

/**
 * The literal is passed as written, including its ACTION_ segment; an intent filter must list
 * exactly this string to match.
 */
inline fun Context.tryStartPowerConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.ACTION_POWER_CONNECTED", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

/**
 * Same literal-action pattern as the power-connected helper.
 */
inline fun Context.tryStartPowerDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.ACTION_POWER_DISCONNECTED", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

/**
 * Same pattern; the configurator runs inside apply before the start.
 */
inline fun Context.tryStartShutdownActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { },
): Boolean =
    tryStartActivity(
        intent = Intent("android.intent.action.ACTION_SHUTDOWN", uri.asIntentData()).apply(intentConfigurator),
        options = options,
    )

// Each function builds an intent for its action and uri, lets the configurator adjust it,
// and returns whether the activity could be started.
inline fun Context.tryStartDefaultActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_VIEW, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * The default helper just before this one starts the same ACTION_VIEW intent as
 * tryStartViewActivity, so those two behave the same for the same arguments; this one differs only
 * in using ACTION_QUICK_VIEW.
 */
inline fun Context.tryStartQuickViewActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_QUICK_VIEW, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_INSERT_OR_EDIT; a MIME type, if the receiver needs one, comes from the
 * configurator.
 */
inline fun Context.tryStartInsertOrEditActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_INSERT_OR_EDIT, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * startActivity delivers no activity result, so whatever shortcut the started screen produces does
 * not come back through this helper; it only launches.
 */
inline fun Context.tryStartCreateShortcutActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CREATE_SHORTCUT, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_APPLICATION_PREFERENCES; targeting a particular app, for example with
 * setPackage, is left to the configurator.
 */
inline fun Context.tryStartApplicationPreferencesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_APPLICATION_PREFERENCES, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Naming the app to show, for example through EXTRA_PACKAGE_NAME, is also the configurator's job;
 * the helper sets only the action and data.
 */
inline fun Context.tryStartShowAppInfoActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SHOW_APP_INFO, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_CARRIER_SETUP.
 */
inline fun Context.tryStartCarrierSetupActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_CARRIER_SETUP, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * With the default uri, the intent's data is null. Passing a uri or setting
 * data in the configurator changes that.
 */
inline fun Context.tryStartSendMultipleActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEND_MULTIPLE, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

// Helpers that start specific system activities (paste, tutorial, assist, all apps, wallpaper,
// bug report, call button, voice command) by building an intent and passing it to tryStartActivity.
inline fun Context.tryStartPasteActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.PASTE", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * These helpers end with let, so the configured intent goes straight into the call without a local
 * variable; the Boolean that let returns is the function's result.
 */
inline fun Context.tryStartSystemTutorialActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SYSTEM_TUTORIAL", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * Same let-chained pattern with a literal action string.
 */
inline fun Context.tryStartAssistActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ASSIST", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * With the default uri, Uri.EMPTY, the intent carries no data unless the configurator sets it.
 */
inline fun Context.tryStartAllAppsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.ALL_APPS", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * Same pattern; a failure to resolve the literal action shows up only as false.
 */
inline fun Context.tryStartSetWallpaperActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.SET_WALLPAPER", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * Same pattern with the BUG_REPORT literal.
 */
inline fun Context.tryStartBugReportActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.BUG_REPORT", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * Same pattern with the CALL_BUTTON literal.
 */
inline fun Context.tryStartCallButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.CALL_BUTTON", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * Same pattern with the VOICE_COMMAND literal.
 */
inline fun Context.tryStartVoiceCommandActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent("android.intent.action.VOICE_COMMAND", uri.asIntentData())
    .apply(intentConfigurator)
    .let { tryStartActivity(intent = it, options = options) }

/**
 * No return type is written here or in the next few helpers; Kotlin infers Boolean from
 * tryStartActivity, so changing that function's return type changes these signatures too.
 */
inline fun Context.tryStartSearchLongPressActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_SEARCH_LONG_PRESS, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Any report the receiver expects to find in extras has to be added by the configurator; this
 * helper sets only the action and the data.
 */
inline fun Context.tryStartAppErrorActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_APP_ERROR, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_POWER_USAGE_SUMMARY; the return type is inferred.
 */
inline fun Context.tryStartPowerUsageSummaryActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_MANAGE_NETWORK_USAGE.
 */
inline fun Context.tryStartManageNetworkUsageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_MANAGE_NETWORK_USAGE, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * A rejection thrown by the platform at start time surfaces as false and cannot be told apart from
 * a missing handler.
 */
inline fun Context.tryStartInstallPackageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_INSTALL_PACKAGE, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_INSTALL_FAILURE.
 */
inline fun Context.tryStartInstallFailureActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_INSTALL_FAILURE, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Here the uri carries the package to act on, so the data produced by asIntentData decides what
 * the started screen is asked to handle.
 */
inline fun Context.tryStartUninstallPackageActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = tryStartActivity(
    intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

// Extension functions on Context that start activities for system broadcast actions.
// Each function builds an intent from an action and a uri, lets the caller configure it,
// and then tries to start it.

inline fun Context.tryStartMyPackageSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_MY_PACKAGE_UNSUSPENDED.
 */
inline fun Context.tryStartMyPackageUnsuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_MY_PACKAGE_UNSUSPENDED, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_SCREEN_OFF; result true only if startActivity returns normally.
 */
inline fun Context.tryStartScreenOffActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SCREEN_OFF, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_SCREEN_ON.
 */
inline fun Context.tryStartScreenOnActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SCREEN_ON, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * With the default, the intent's data is left null.
 */
inline fun Context.tryStartDreamingStoppedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DREAMING_STOPPED, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_DREAMING_STARTED.
 */
inline fun Context.tryStartDreamingStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DREAMING_STARTED, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_USER_PRESENT.
 */
inline fun Context.tryStartUserPresentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_USER_PRESENT, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

/**
 * Same pattern with ACTION_DATE_CHANGED.
 */
inline fun Context.tryStartDateChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_DATE_CHANGED, uri.asIntentData()).apply(intentConfigurator),
    options = options,
)

// Helpers that start activities for specific system actions, each taking a URI, optional bundle
// options and a callback that configures the intent before launch.

inline fun Context.tryStartUserUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
   // With the default Uri.EMPTY the intent holds no data, like an intent built from the action
   // alone.
   val intent = Intent(Intent.ACTION_USER_UNLOCKED, uri.asIntentData())
    // Calls the extension lambda with intent as receiver; this has the same effect as
    // intentConfigurator(intent) or intent.apply(intentConfigurator) in the other helpers.
    intent.intentConfigurator()
    // Positional arguments also reach the non-generic overload, since the reified overload cannot
    // take an Intent as its first argument.
    return tryStartActivity(intent, options)
}

/**
 * Block-bodied form of the same pattern: build into a local, configure, start.
 */
inline fun Context.tryStartLockedBootCompletedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    // Same pattern with ACTION_LOCKED_BOOT_COMPLETED.
    val intent = Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED, uri.asIntentData())
    // The configurator runs on the local intent before the start, so it can still overwrite action
    // or data.
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Same pattern with ACTION_CLOSE_SYSTEM_DIALOGS.
 */
inline fun Context.tryStartCloseSystemDialogsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Same pattern with ACTION_PACKAGE_INSTALL.
 */
inline fun Context.tryStartPackageInstallActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_INSTALL, uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Same pattern with ACTION_PACKAGE_REPLACED; a package uri can be passed as data.
 */
inline fun Context.tryStartPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_REPLACED, uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Same pattern with ACTION_MY_PACKAGE_REPLACED.
 */
inline fun Context.tryStartMyPackageReplacedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_MY_PACKAGE_REPLACED, uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

/**
 * Same pattern with ACTION_PACKAGE_FULLY_REMOVED.
 */
inline fun Context.tryStartPackageFullyRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean {
    val intent = Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, uri.asIntentData())
    intent.intentConfigurator()
    return tryStartActivity(intent, options)
}

// Helpers that start activities for package, external application, wallpaper, configuration
// and locale actions.
inline fun Context.tryStartPackageFirstLaunchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_PACKAGE_FIRST_LAUNCH,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * Expression-bodied variant: the intent is built, configured by apply, then passed through let
 * into tryStartActivity.
 */
inline fun Context.tryStartPackageNeedsVerificationActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_PACKAGE_NEEDS_VERIFICATION,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * With no uri given, the data is null.
 */
inline fun Context.tryStartPackageVerifiedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_PACKAGE_VERIFIED,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * Same pattern with ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.
 */
inline fun Context.tryStartExternalApplicationsAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * Same pattern with ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE.
 */
inline fun Context.tryStartExternalApplicationsUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * Same pattern with ACTION_WALLPAPER_CHANGED.
 */
inline fun Context.tryStartWallpaperChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_WALLPAPER_CHANGED,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * Same pattern with ACTION_CONFIGURATION_CHANGED.
 */
inline fun Context.tryStartConfigurationChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_CONFIGURATION_CHANGED,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

/**
 * Same pattern with ACTION_LOCALE_CHANGED.
 */
inline fun Context.tryStartLocaleChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = Intent(
    Intent.ACTION_LOCALE_CHANGED,
    uri.asIntentData(),
).apply(intentConfigurator)
    .let { intent -> tryStartActivity(intent, options) }

// Helpers that start system activities for storage events (USB mass storage connected and
// disconnected, and several media states), each built on an intent with a given action and URI.
// Members used here and declared elsewhere in the package:
// fun Context.tryStartActivity(intent: Intent, options: Bundle?): Boolean
// fun <T : Activity> Context.tryStartActivity(options: Bundle?, intentConfigurator: (Intent) -> Unit): Boolean

inline fun Context.tryStartUmsConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.UMS_CONNECTED", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * Same literal-action pattern as the UMS connected helper, with named arguments.
 */
inline fun Context.tryStartUmsDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.UMS_DISCONNECTED", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * The default URI, Uri.EMPTY, is not set, so the intent carries no data unless the configurator
 * sets it.
 */
inline fun Context.tryStartMediaRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_REMOVED", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * Same pattern with the MEDIA_CHECKING literal.
 */
inline fun Context.tryStartMediaCheckingActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_CHECKING", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * Same pattern with the MEDIA_NOFS literal.
 */
inline fun Context.tryStartMediaNofsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_NOFS", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * Same pattern with the MEDIA_SHARED literal.
 */
inline fun Context.tryStartMediaSharedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_SHARED", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * Same pattern with the MEDIA_BAD_REMOVAL literal.
 */
inline fun Context.tryStartMediaBadRemovalActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_BAD_REMOVAL", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

/**
 * Same pattern with the MEDIA_UNMOUNTABLE literal.
 */
inline fun Context.tryStartMediaUnmountableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MEDIA_UNMOUNTABLE", uri.asIntentData()).apply(intentConfigurator),
    options = options
)

// Each function builds an intent for one action with the given data URI, lets the caller
// configure it and then tries to start an activity for it.

inline fun Context.tryStartMediaEjectActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_EJECT", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * In this group the configurator is typed (Intent) -> Unit instead of Intent.() -> Unit. Kotlin
 * still accepts it in apply, but inside the caller's lambda the intent is it, not this, so code
 * moved over from the other helpers must change.
 */
inline fun Context.tryStartMediaScannerStartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_SCANNER_STARTED", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * The default Uri.EMPTY gives the intent no data URI. Pass a real URI when the
 * receiving side expects one.
 */
inline fun Context.tryStartMediaScannerFinishedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_SCANNER_FINISHED", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * Same pattern with the MEDIA_SCANNER_SCAN_FILE literal; the file to scan goes in as the uri.
 */
inline fun Context.tryStartMediaScannerScanFileActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * Same pattern with the MEDIA_BUTTON literal.
 */
inline fun Context.tryStartMediaButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.MEDIA_BUTTON", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * Same pattern with the CAMERA_BUTTON literal.
 */
inline fun Context.tryStartCameraButtonActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.CAMERA_BUTTON", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

/**
 * The intent carries the literal action given here; the function's name plays no part in matching.
 */
inline fun Context.tryStartGtalkServiceConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: (Intent) -> Unit = {},
): Boolean =
    Intent("android.intent.action.GTALK_CONNECTED", uri.asIntentData())
        .apply(intentConfigurator)
        .let { intent ->
            tryStartActivity(
                intent = intent,
                options = options,
            )
        }

// Context extensions that start activities for specific system intent actions, such as dock
// events, restriction entries, user lifecycle events and managed profile events.
inline fun Context.tryStartDockEventActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_DOCK_EVENT, uri.asIntentData()).apply {
    // Runs the configurator with the new intent as implicit receiver, so it sees the action and
    // data already set and can change either.
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * With the default uri, the intent's data is null. Pass another Uri, or set the
 * data in intentConfigurator, if a different value is needed. The result is whatever
 * tryStartActivity returns.
 */
inline fun Context.tryStartGetRestrictionEntriesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_GET_RESTRICTION_ENTRIES, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * Same apply-then-let pattern with ACTION_USER_INITIALIZE; the return type is inferred as Boolean.
 */
inline fun Context.tryStartUserInitializeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_USER_INITIALIZE, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * Same pattern with ACTION_USER_FOREGROUND.
 */
inline fun Context.tryStartUserForegroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_USER_FOREGROUND, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * Same pattern with ACTION_USER_BACKGROUND.
 */
inline fun Context.tryStartUserBackgroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_USER_BACKGROUND, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * Same pattern with ACTION_MANAGED_PROFILE_ADDED.
 */
inline fun Context.tryStartManagedProfileAddedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_MANAGED_PROFILE_ADDED, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * Same pattern with ACTION_MANAGED_PROFILE_REMOVED.
 */
inline fun Context.tryStartManagedProfileRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

/**
 * Same pattern with ACTION_MANAGED_PROFILE_UNLOCKED.
 */
inline fun Context.tryStartManagedProfileUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) = Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri.asIntentData()).apply {
    intentConfigurator()
}.let { intent ->
    tryStartActivity(intent = intent, options = options)
}

// Functions that start system activities for a given action and URI.
inline fun Context.tryStartProcessTextActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_PROCESS_TEXT, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * startActivity delivers no activity result, so any uri the document picker returns does not come
 * back through this helper; it only opens the picker.
 */
inline fun Context.tryStartOpenDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_OPEN_DOCUMENT, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * The document screen filters by MIME type and usually expects CATEGORY_OPENABLE; both, along with
 * a suggested name in EXTRA_TITLE, come from the configurator.
 */
inline fun Context.tryStartCreateDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_CREATE_DOCUMENT, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * The uri parameter becomes the intent's data, not the starting folder; EXTRA_INITIAL_URI, if
 * wanted, is set in the configurator.
 */
inline fun Context.tryStartOpenDocumentTreeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Same one-line pattern with ACTION_QUICK_CLOCK.
 */
inline fun Context.tryStartQuickClockActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_QUICK_CLOCK, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Same pattern with ACTION_MANAGED_PROFILE_UNAVAILABLE.
 */
inline fun Context.tryStartManagedProfileUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE, uri.asIntentData()).apply(intentConfigurator), options)

/**
 * Same pattern with ACTION_MANAGED_PROFILE_AVAILABLE; like every helper here it returns false
 * rather than throwing when the start fails.
 */
inline fun Context.tryStartManagedProfileAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE, uri.asIntentData()).apply(intentConfigurator), options)
