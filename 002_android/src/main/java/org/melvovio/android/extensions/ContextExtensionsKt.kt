/*
 * Each function turns one Android intent action into a Context extension: it builds Intent(action,
 * uri), runs the caller's configurator on that intent, and hands it with the optional options
 * bundle to tryStartActivity, returning that call's result unchanged. Data moves one way, from the
 * arguments into a fresh intent and from the intent into tryStartActivity, and no state is kept
 * between calls. Every function is inline, so the configurator lambda is expanded at the call site
 * instead of being allocated. Some actions come from Intent constants and others are literal
 * action strings, but both end up only as the intent's action.
 */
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
 * The configurator runs after the constructor has set the action and data, so it can replace
 * either one. With all defaults the intent holds ACTION_RUN, data Uri.EMPTY and no extras, and
 * tryStartActivity receives a null options bundle.
 */
inline fun Context.tryStartRunActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_RUN, uri).apply(intentConfigurator),
    options = options,
)

/**
 * apply returns the same intent it ran the lambda on, so any flags, extras or category the lambda
 * added are exactly what tryStartActivity receives.
 */
inline fun Context.tryStartSyncActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SYNC, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The intent carries only ACTION_PICK_ACTIVITY and the uri, so any intent offered for picking has
 * to be attached by the configurator as an extra.
 */
inline fun Context.tryStartPickActivityActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_PICK_ACTIVITY, uri).apply(intentConfigurator),
    options = options,
)

/**
 * No search text is set here, so a query has to be added by the configurator as an extra.
 * Otherwise the started activity sees only the action and the uri.
 */
inline fun Context.tryStartSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_SEARCH, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The uri becomes the intent's data, not a query, so wrapping search words in a Uri does not make
 * them the search text. Use the configurator for that.
 */
inline fun Context.tryStartWebSearchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_WEB_SEARCH, uri).apply(intentConfigurator),
    options = options,
)

/**
 * options is forwarded to tryStartActivity unchanged. With the default null, this function adds
 * nothing to the launch.
 */
inline fun Context.tryStartFactoryTestActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
) : Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_FACTORY_TEST, uri).apply(intentConfigurator),
    options = options,
)

/**
 * The declared Boolean is simply tryStartActivity's result passed through with no conversion or
 * check of its own.
 */
inline fun Context.tryStartTimeTickActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean = tryStartActivity(
    intent = Intent(Intent.ACTION_TIME_TICK, uri).apply(intentConfigurator),
    options = options,
)

// Helpers that start an activity for a broadcast-style system action (time, timezone, boot,
// package events), each building an intent with a fixed action and the given URI.

inline fun Context.tryStartTimeChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.TIME_SET", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * No return type is declared in this group, so it is inferred from tryStartActivity. A change to
 * that function's return type therefore changes these signatures too.
 */
inline fun Context.tryStartTimezoneChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.TIMEZONE_CHANGED", uri
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The action is a literal string rather than an Intent constant, so a misspelling would still
 * compile and would only show up at run time.
 */
inline fun Context.tryStartBootCompletedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.BOOT_COMPLETED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * The uri becomes the intent's data as given. For example, Uri.fromParts("package", name, null)
 * yields a package-scheme data uri, while the default leaves Uri.EMPTY there.
 */
inline fun Context.tryStartPackageAddedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_ADDED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * Because the configurator runs last, a setAction call inside it replaces the PACKAGE_CHANGED
 * string before the intent is passed on.
 */
inline fun Context.tryStartPackageChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_CHANGED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * Each call constructs a new Intent, so extras set by one call's configurator never carry over
 * into the next call.
 */
inline fun Context.tryStartPackageRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_REMOVED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * Same build, configure and forward steps as its neighbours, with the PACKAGE_RESTARTED action
 * string.
 */
inline fun Context.tryStartPackageRestartedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_RESTARTED", uri
    ).apply(intentConfigurator),
    options = options
)

/**
 * Same steps as its neighbours, with the PACKAGE_DATA_CLEARED action string.
 */
inline fun Context.tryStartPackageDataClearedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
) = tryStartActivity(
    intent = Intent(
        "android.intent.action.PACKAGE_DATA_CLEARED", uri
    ).apply(intentConfigurator),
    options = options
)

// Helpers that try to start an activity for a system action with the given URI,
// each with an optional intent configurator.
inline fun Context.tryStartPackageFirstLaunchActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_PACKAGE_FIRST_LAUNCH,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * This group again takes actions from Intent constants and declares Boolean explicitly, which must
 * match what tryStartActivity returns.
 */
inline fun Context.tryStartPackageNeedsVerificationActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_PACKAGE_NEEDS_VERIFICATION,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * If the configurator throws, the exception leaves this function before tryStartActivity is
 * reached, because apply runs inside the argument expression.
 */
inline fun Context.tryStartPackageVerifiedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_PACKAGE_VERIFIED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The configurator is an inline lambda passed on to the inline apply, so a bare return inside it
 * exits the caller's enclosing function and skips tryStartActivity entirely.
 */
inline fun Context.tryStartExternalApplicationsAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The default configurator is an empty lambda, so calling with only a uri yields an intent holding
 * just this action and that uri.
 */
inline fun Context.tryStartExternalApplicationsUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * When no uri is given, the data is Uri.EMPTY rather than null. Any code that checks the intent's
 * data for null will therefore see a value.
 */
inline fun Context.tryStartWallpaperChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_WALLPAPER_CHANGED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * Same construction as its neighbours. Only the action constant differs, and the options bundle is
 * forwarded as received.
 */
inline fun Context.tryStartConfigurationChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_CONFIGURATION_CHANGED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * Same construction as its neighbours, with ACTION_LOCALE_CHANGED as the action.
 */
inline fun Context.tryStartLocaleChangedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean = tryStartActivity(
    intent = Intent(
        Intent.ACTION_LOCALE_CHANGED,
        uri,
    ).apply(intentConfigurator),
    options = options,
)

/**
 * The trailing comma after the configurator parameter has no effect on behaviour. The call shape
 * matches the other helpers.
 */
inline fun Context.tryStartUmsConnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_UMS_CONNECTED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * Same build, configure and forward steps as its neighbours, with ACTION_UMS_DISCONNECTED.
 */
inline fun Context.tryStartUmsDisconnectedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_UMS_DISCONNECTED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * For media actions the uri is where a storage path would go, for example a file-scheme uri. It is
 * placed as data exactly as passed.
 */
inline fun Context.tryStartMediaRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_REMOVED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * Same construction as its neighbours, with ACTION_MEDIA_CHECKING as the action.
 */
inline fun Context.tryStartMediaCheckingActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_CHECKING,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * Same construction as its neighbours, with ACTION_MEDIA_NOFS as the action.
 */
inline fun Context.tryStartMediaNofsActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_NOFS,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * Same construction as its neighbours, with ACTION_MEDIA_SHARED as the action.
 */
inline fun Context.tryStartMediaSharedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_SHARED,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * Same construction as its neighbours, with ACTION_MEDIA_BAD_REMOVAL as the action.
 */
inline fun Context.tryStartMediaBadRemovalActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_BAD_REMOVAL,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

/**
 * Same construction as its neighbours, with ACTION_MEDIA_UNMOUNTABLE as the action.
 */
inline fun Context.tryStartMediaUnmountableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean =
    tryStartActivity(
        intent = Intent(
            Intent.ACTION_MEDIA_UNMOUNTABLE,
            uri,
        ).apply(intentConfigurator),
        options = options,
    )

// Helpers that start activities for specific system intent actions, such as dock event,
// user initialize and managed profile broadcasts.

inline fun Context.tryStartDockEventActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_DOCK_EVENT, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Any extras this action needs, such as a package name, must be put on the intent by the
 * configurator. This function sets none.
 */
inline fun Context.tryStartGetRestrictionEntriesActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_GET_RESTRICTION_ENTRIES, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Same steps as its neighbours, with ACTION_USER_INITIALIZE. options and the configurator are
 * passed through untouched.
 */
inline fun Context.tryStartUserInitializeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_USER_INITIALIZE, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Same steps as its neighbours, with ACTION_USER_FOREGROUND as the action.
 */
inline fun Context.tryStartUserForegroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_USER_FOREGROUND, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Same steps as its neighbours, with ACTION_USER_BACKGROUND as the action.
 */
inline fun Context.tryStartUserBackgroundActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_USER_BACKGROUND, uri).apply(intentConfigurator),
        options = options
    )

/**
 * A user or profile extra, if wanted, can only come from the configurator, since the intent is
 * built with just the action and uri.
 */
inline fun Context.tryStartManagedProfileAddedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_MANAGED_PROFILE_ADDED, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Same steps as its neighbours, with ACTION_MANAGED_PROFILE_REMOVED as the action.
 */
inline fun Context.tryStartManagedProfileRemovedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED, uri).apply(intentConfigurator),
        options = options
    )

/**
 * Same steps as its neighbours, with ACTION_MANAGED_PROFILE_UNLOCKED as the action.
 */
inline fun Context.tryStartManagedProfileUnlockedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {}
): Boolean =
    tryStartActivity(
        intent = Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri).apply(intentConfigurator),
        options = options
    )

// Context extensions that start activities for specific intent actions. Each function builds an
// intent for its action and URI, lets the caller configure it, and then starts it.

inline fun Context.tryStartManagedProfileAvailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MANAGED_PROFILE_AVAILABLE", uri).apply(intentConfigurator),
    options = options
)

/**
 * The action is given as a literal string, so the value is fixed into this code rather than taken
 * from an Intent constant.
 */
inline fun Context.tryStartManagedProfileUnavailableActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", uri).apply(intentConfigurator),
    options = options
)

/**
 * Same build, configure and forward steps as its neighbours, with the QUICK_CLOCK action string.
 */
inline fun Context.tryStartQuickClockActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.QUICK_CLOCK", uri).apply(intentConfigurator),
    options = options
)

/**
 * A starting location can be passed as the uri. Any flags for the picker have to be added by the
 * configurator.
 */
inline fun Context.tryStartOpenDocumentTreeActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE", uri).apply(intentConfigurator),
    options = options
)

/**
 * If the configurator calls setType, Android's Intent clears the data set from uri. Use
 * setDataAndType to keep both; for example, setType("text/plain") alone drops the passed uri.
 */
inline fun Context.tryStartCreateDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.CREATE_DOCUMENT", uri).apply(intentConfigurator),
    options = options
)

/**
 * The same setType caveat applies: a MIME type together with the uri needs setDataAndType, and an
 * openable category must also come from the configurator.
 */
inline fun Context.tryStartOpenDocumentActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.OPEN_DOCUMENT", uri).apply(intentConfigurator),
    options = options
)

/**
 * The text to process is not set here, so the configurator must add it as an extra. The uri, if
 * any, only becomes the intent's data.
 */
inline fun Context.tryStartProcessTextActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = { }
): Boolean = tryStartActivity(
    intent = Intent("android.intent.action.PROCESS_TEXT", uri).apply(intentConfigurator),
    options = options
)
