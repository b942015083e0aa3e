/*
 * Builds android.content.Intent objects for a long list of platform action strings, mostly one
 * small factory per action, and never starts or sends them. Each factory hands its action and a
 * uri to the Intent(action, data) constructor, with asIntentData turning the default Uri.EMPTY
 * into null data, then runs the caller's configurator on that same new intent and returns it. The
 * order is fixed: action and data first, configurator last, so anything the configurator sets
 * wins. The factories differ only in being inline or not, in configurator type (receiver or
 * parameter), in apply versus also, and in naming the action by constant or literal.
 */
package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * The uri as an intent's data: an empty uri, the factories' default, stands for no data, so that
 * filters naming no data still match.
 */
@PublishedApi
internal fun Uri.asIntentData(): Uri? = takeUnless { it == Uri.EMPTY }

/**
 * A singleton with no mutable state: its only fields are private no-op configurators used as
 * defaults, so each call builds a fresh, independent intent regardless of call order.
 */
object IntentFabric {

    /**
     * An empty uri, the default, is not set as data, so without a uri the data is null.
     * The configurator runs after the action and data are set, so it can add extras or flags, or
     * replace either value. Being inline, the configurator body is copied into each call site.
     */
    inline fun createActionIntent(
        action: String,
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(
            action,
            uri.asIntentData(),
        ).apply(intentConfigurator)

    /**
     * Delegates to createActionIntent with Intent.ACTION_VIEW; both are inline, so the whole
     * chain, configurator body included, is expanded at the caller with no intermediate call.
     */
    inline fun createViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_VIEW,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * The configurator here is a plain (Intent) -> Unit parameter, so its body reaches the intent
     * as it, as in { it.putExtra(key, value) }, not as a receiver.
     */
    inline fun createEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_EDIT,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * With no arguments this yields a bare ACTION_MAIN intent with null data; a category such as
     * Intent.CATEGORY_LAUNCHER or a component has to come from the configurator.
     */
    inline fun createMainIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_MAIN,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * Example: Uri.parse("tel:123") is not equal to Uri.EMPTY, so asIntentData passes it through
     * and it becomes the intent's data unchanged.
     */
    inline fun createDialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_DIAL,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * A MIME type set in the configurator with setType clears any data the constructor set, so
     * when a uri and a type are both wanted the configurator should call setDataAndType.
     */
    inline fun createGetContentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_GET_CONTENT,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * The returned Intent is the very object the configurator mutated, not a copy, so every change
     * made there is visible to the caller.
     */
    inline fun createPickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_PICK,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * An exception thrown inside the configurator propagates out of this call, and no intent is
     * returned.
     */
    inline fun createInsertIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_INSERT,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * Uri equality compares string forms, so Uri.parse("") also equals Uri.EMPTY and yields null
     * data, the same as omitting the argument.
     */
    inline fun createAttachDataIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_ATTACH_DATA,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * The target intent is not a parameter, so the configurator has to add it, for example with
     * putExtra(Intent.EXTRA_INTENT, target).
     */
    inline fun createChooserIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_CHOOSER,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * Building this intent needs no permission; starting it is subject to the platform's
     * CALL_PHONE permission.
     */
    inline fun createCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_CALL,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    /**
     * Shared content normally travels in extras such as Intent.EXTRA_TEXT or Intent.EXTRA_STREAM
     * set by the configurator; a uri passed here lands in the data field instead.
     */
    inline fun createSendIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        createActionIntent(
            action = Intent.ACTION_SEND,
            uri = uri,
            intentConfigurator = intentConfigurator,
        )

    // Factory functions that build intents for standard Android actions, from send-to through boot-completed.

    /**
     * The configurator runs after the action and data are set, so it can overwrite either of them;
     * the same Intent instance is returned. With the default argument the data is null.
     */
    inline fun createSendToIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_SENDTO,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * The configurator is typed Intent.() -> Unit, so its body runs with the intent as receiver
     * and can call putExtra or addFlags directly; a value of type (Intent) -> Unit can still be
     * passed.
     */
    inline fun createAnswerIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_ANSWER,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Builds the intent directly rather than through createActionIntent, with the same result:
     * ACTION_DELETE, null data for the default uri, then the configurator.
     */
    inline fun createDeleteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DELETE,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Because the configurator is an inline, non-crossinline lambda, a bare return inside it
     * returns from the caller's enclosing function and skips the rest of this call.
     */
    inline fun createRunIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_RUN,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * A uri passed here is set as data verbatim; its scheme is not checked.
     */
    inline fun createSyncIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_SYNC,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * No parameter carries the intent to pick among, so anything the action needs beyond data
     * comes from the configurator.
     */
    inline fun createPickActivityIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_PICK_ACTIVITY,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * The query is not a parameter; the configurator adds it, for example
     * putExtra(SearchManager.QUERY, text).
     */
    inline fun createSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_SEARCH,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Same shape as createSearchIntent; the two differ only in the action string.
     */
    inline fun createWebSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_WEB_SEARCH,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * The intent is only returned, never started, so building it has no effect on the system.
     */
    inline fun createFactoryTestIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_FACTORY_TEST,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Intent.ACTION_TIME_TICK is a compile-time constant, so inlining copies the string itself
     * into the caller.
     */
    inline fun createTimeTickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_TIME_TICK,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Example: createTimeChangedIntent() yields ACTION_TIME_CHANGED with null data, no extras and
     * no flags.
     */
    inline fun createTimeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_TIME_CHANGED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * The configurator can add the zone id under Intent.EXTRA_TIMEZONE; nothing here reads or
     * checks extras.
     */
    inline fun createTimezoneChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_TIMEZONE_CHANGED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    // Builds intents for system broadcast actions such as boot completion, package changes,
    // power state and battery updates.

    /**
     * Every factory here follows one pattern. The action and the uri go into the Intent
     * constructor first, then the configurator runs on that intent, so it can add extras or flags
     * and can also replace the action or data. Functions are inline, so the configurator lambda
     * allocates no object at each call. With the default uri the intent's data is null.
     */
    inline fun createBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_BOOT_COMPLETED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Example: Uri.fromParts("package", name, null) is not empty, so it becomes the data; the
     * configurator can add Intent.EXTRA_UID or Intent.EXTRA_REPLACING.
     */
    inline fun createPackageAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_ADDED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Because the constructor runs first, a setAction call in the configurator replaces
     * ACTION_PACKAGE_CHANGED on the returned intent.
     */
    inline fun createPackageChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_CHANGED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * The data is only what the caller passes; no package name is derived here, so a defaulted
     * call yields a removal intent naming no package.
     */
    inline fun createPackageRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_REMOVED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Same as createPackageRemovedIntent apart from the action constant.
     */
    inline fun createPackageRestartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_RESTARTED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * The constructor sets no flags, so flags added with addFlags in the configurator are the only
     * ones on the result.
     */
    inline fun createPackageDataClearedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * A package list, if wanted, goes in an extra such as Intent.EXTRA_CHANGED_PACKAGE_LIST set by
     * the configurator; the default uri leaves data null.
     */
    inline fun createPackagesSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGES_SUSPENDED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Counterpart of createPackagesSuspendedIntent; only the action constant differs.
     */
    inline fun createPackagesUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PACKAGES_UNSUSPENDED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * The uid is not a parameter; the configurator can add it with putExtra(Intent.EXTRA_UID,
     * uid), and it survives because the same intent is returned.
     */
    inline fun createUidRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_UID_REMOVED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Extras such as BatteryManager.EXTRA_LEVEL come only from the configurator; the intent built
     * here has just the action and the optional data.
     */
    inline fun createBatteryChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_BATTERY_CHANGED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Each call creates a new Intent, so two calls never share an instance and configuring one
     * leaves the other untouched.
     */
    inline fun createPowerConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_POWER_CONNECTED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Mirror of createPowerConnectedIntent with ACTION_POWER_DISCONNECTED.
     */
    inline fun createPowerDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_POWER_DISCONNECTED, uri.asIntentData()).apply(intentConfigurator)

    // Functions that each build an Intent for one Android system action and pass it to a configurator.

    /**
     * Every function here sets the action and data before running intentConfigurator, so the
     * configurator can replace either of them. When no uri is passed, the data is null. Because
     * the functions are inline, the configurator lambda is inlined at the call site.
     */
    inline fun createShutdownIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.ACTION_SHUTDOWN", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * The literal action has the same value as Intent.ACTION_VIEW, so this builds the same intent
     * as createViewIntent; only the configurator's type differs: a receiver here, a parameter
     * there.
     */
    inline fun createDefaultIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.VIEW", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * The action is a string literal, not an Intent constant, so the compiler does not check its
     * spelling, and a mismatch would match no intent filter.
     */
    inline fun createQuickViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.QUICK_VIEW", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * When a uri is given it becomes the data unchanged; to add a type without losing it, the
     * configurator should use setDataAndType.
     */
    inline fun createInsertOrEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.INSERT_OR_EDIT", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Example: createCreateShortcutIntent { addCategory(Intent.CATEGORY_DEFAULT) } returns the
     * intent with that category added after construction.
     */
    inline fun createCreateShortcutIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.CREATE_SHORTCUT", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * A literal action string does not depend on which Intent constants the compile SDK declares.
     */
    inline fun createApplicationPreferencesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.APPLICATION_PREFERENCES", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Only action and data are set here; a package name goes in an extra from the configurator.
     */
    inline fun createShowAppInfoIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.SHOW_APP_INFO", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Differs from its neighbours only in the literal action string.
     */
    inline fun createCarrierSetupIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.CARRIER_SETUP", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Several streams cannot fit the single uri parameter; the configurator adds them, for example
     * with putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris).
     */
    inline fun createSendMultipleIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.SEND_MULTIPLE", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Literal action with the shared construct-then-configure order; a defaulted call gives the
     * action alone.
     */
    inline fun createPasteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.PASTE", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Same shape as createPasteIntent apart from the action.
     */
    inline fun createSystemTutorialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.SYSTEM_TUTORIAL", uri.asIntentData()).apply(
        intentConfigurator
    )

    /**
     * Last of the literal-action builders; like them it is inline and takes a receiver-typed
     * configurator.
     */
    inline fun createAssistIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.ASSIST", uri.asIntentData()).apply(
        intentConfigurator
    )


    /**
     * Without a uri argument the data is left null, so filters that name no data still match.
     */
    fun createAllAppsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_ALL_APPS, uri.asIntentData()).also(intentConfigurator)

    /**
     * Not inline, unlike the builders above: the configurator is passed as a function object and
     * called through it, so a return inside it must be a labelled return from the lambda.
     */
    fun createSetWallpaperIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SET_WALLPAPER, uri.asIntentData()).also(intentConfigurator)

    /**
     * also is used here instead of apply; both return the receiver, so the result is the same
     * intent after the configurator has run.
     */
    fun createBugReportIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_BUG_REPORT, uri.asIntentData()).also(intentConfigurator)

    /**
     * also expects (Intent) -> Unit but receives an Intent.() -> Unit; Kotlin treats the two
     * function types as interchangeable, so the new intent becomes the configurator's receiver.
     */
    fun createCallButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_CALL_BUTTON, uri.asIntentData()).also(intentConfigurator)

    /**
     * Because the function is not inline, a configurator that captures local variables is created
     * as an object at each call that passes one.
     */
    fun createVoiceCommandIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_VOICE_COMMAND, uri.asIntentData()).also(intentConfigurator)

    /**
     * The action constant is the only input that differs from the other builders in this run.
     */
    fun createSearchLongPressIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SEARCH_LONG_PRESS, uri.asIntentData()).also(intentConfigurator)

    /**
     * Error details are not parameters; the configurator can add an ApplicationErrorReport under
     * Intent.EXTRA_BUG_REPORT.
     */
    fun createAppErrorIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_APP_ERROR, uri.asIntentData()).also(intentConfigurator)

    /**
     * Example: createPowerUsageSummaryIntent() returns this action with null data, no extras and
     * no flags.
     */
    fun createPowerUsageSummaryIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_POWER_USAGE_SUMMARY, uri.asIntentData()).also(intentConfigurator)

    /**
     * A category or component, if needed, comes from the configurator.
     */
    fun createManageNetworkUsageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MANAGE_NETWORK_USAGE, uri.asIntentData()).also(intentConfigurator)

    /**
     * The package file's uri becomes data when passed; a later setType in the configurator would
     * clear it, whereas setDataAndType keeps both.
     */
    fun createInstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_INSTALL_PACKAGE, uri.asIntentData()).also(intentConfigurator)

    /**
     * Last of the non-inline also builders; constructor first, configurator second.
     */
    fun createInstallFailureIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_INSTALL_FAILURE, uri.asIntentData()).also(intentConfigurator)

    // Builds intents for system actions such as package suspension, screen state,
    // dreaming, user unlock and date changes.

    private val defaultUninstallPackageIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Each builder passes the action and uri to the Intent(action, uri) constructor, then runs the
     * configurator on that same Intent and returns it, so extras or flags set by the configurator
     * are kept. The default Uri.EMPTY is not set as data, so defaulted calls give null data.
     */
    fun createUninstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultUninstallPackageIntentConfigurator,
    ) = Intent(
        Intent.ACTION_UNINSTALL_PACKAGE,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * A stored no-op used as the default configurator below; it holds no state, so sharing it
     * across calls carries nothing from one call to the next.
     */
    private val defaultMyPackageSuspendedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * A defaulted call runs the stored no-op, so the result carries only
     * ACTION_MY_PACKAGE_SUSPENDED and null data.
     */
    fun createMyPackageSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultMyPackageSuspendedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_MY_PACKAGE_SUSPENDED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Private, so callers can replace this default only by passing their own configurator.
     */
    private val defaultMyPackageUnsuspendedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Counterpart of createMyPackageSuspendedIntent; only the action and the default field differ.
     */
    fun createMyPackageUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultMyPackageUnsuspendedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_MY_PACKAGE_UNSUSPENDED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Stateless default for createScreenOffIntent; each builder in this run has its own field.
     */
    private val defaultScreenOffIntentConfigurator: (Intent) -> Unit = {}

    /**
     * The default is read from the field at call time; the intent is returned after it runs.
     */
    fun createScreenOffIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultScreenOffIntentConfigurator,
    ) = Intent(
        Intent.ACTION_SCREEN_OFF,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default configurator for createScreenOnIntent; it leaves the intent unchanged.
     */
    private val defaultScreenOnIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Same as createScreenOffIntent with ACTION_SCREEN_ON; a passed uri becomes data unchanged.
     */
    fun createScreenOnIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultScreenOnIntentConfigurator,
    ) = Intent(
        Intent.ACTION_SCREEN_ON,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createDreamingStoppedIntent.
     */
    private val defaultDreamingStoppedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Null data by default, then the configurator runs on the new intent.
     */
    fun createDreamingStoppedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultDreamingStoppedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_DREAMING_STOPPED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createDreamingStartedIntent.
     */
    private val defaultDreamingStartedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Mirror of createDreamingStoppedIntent for the started action.
     */
    fun createDreamingStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultDreamingStartedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_DREAMING_STARTED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createUserPresentIntent; like its siblings it leaves the intent as the
     * constructor made it.
     */
    private val defaultUserPresentIntentConfigurator: (Intent) -> Unit = {}

    /**
     * An exception from the configurator propagates out before any intent is returned.
     */
    fun createUserPresentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultUserPresentIntentConfigurator,
    ) = Intent(
        Intent.ACTION_USER_PRESENT,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createDateChangedIntent.
     */
    private val defaultDateChangedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Since the default is a field, editing it changes every defaulted call of this builder only.
     */
    fun createDateChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultDateChangedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_DATE_CHANGED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createUserUnlockedIntent.
     */
    private val defaultUserUnlockedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * No extras are set here; anything beyond action and data comes from the configurator.
     */
    fun createUserUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultUserUnlockedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_USER_UNLOCKED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createLockedBootCompletedIntent.
     */
    private val defaultLockedBootCompletedIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Same shape with ACTION_LOCKED_BOOT_COMPLETED.
     */
    fun createLockedBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultLockedBootCompletedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_LOCKED_BOOT_COMPLETED,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Default for createCloseSystemDialogsIntent, the last of the stored defaults.
     */
    private val defaultCloseSystemDialogsIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Last builder with a stored default; constructor first, configurator second.
     */
    fun createCloseSystemDialogsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultCloseSystemDialogsIntentConfigurator,
    ) = Intent(
        Intent.ACTION_CLOSE_SYSTEM_DIALOGS,
        uri.asIntentData(),
    ).apply(intentConfigurator)

    /**
     * Functions that build broadcast intents for package and system events.
     */

    /**
     * Defaults to Uri.EMPTY, which is not set as data, so the intent's data is null unless a
     * caller passes a uri. The configurator runs after the action and data are set, so it can add
     * extras or flags and can also overwrite either. Every builder in this object follows the same
     * pattern.
     */
    inline fun createPackageInstallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_INSTALL,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Inline again, with a default {} lambda instead of a stored field; the default body is
     * inlined as well, so a defaulted call does nothing after the constructor.
     */
    inline fun createPackageReplacedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_REPLACED,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Because the type is (Intent) -> Unit, a configurator written as { it.addFlags(flags) }
     * refers to the intent as it.
     */
    inline fun createMyPackageReplacedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_MY_PACKAGE_REPLACED,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Example: Uri.fromParts("package", name, null) is not equal to Uri.EMPTY, so getData() on the
     * result returns that uri.
     */
    inline fun createPackageFullyRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_FULLY_REMOVED,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Same shape; only the action differs.
     */
    inline fun createPackageFirstLaunchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_FIRST_LAUNCH,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * A verification id, if needed, goes in an extra from the configurator; this builder sets only
     * action and data.
     */
    inline fun createPackageNeedsVerificationIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_NEEDS_VERIFICATION,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Counterpart of createPackageNeedsVerificationIntent with ACTION_PACKAGE_VERIFIED.
     */
    inline fun createPackageVerifiedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_PACKAGE_VERIFIED,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * A package list, if wanted, goes in an extra from the configurator; data stays null by
     * default.
     */
    inline fun createExternalApplicationsAvailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Mirror of createExternalApplicationsAvailableIntent.
     */
    inline fun createExternalApplicationsUnavailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Takes no wallpaper details; a defaulted call gives the action alone.
     */
    inline fun createWallpaperChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_WALLPAPER_CHANGED,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Last of this inline apply run; any further detail must come from the configurator.
     */
    inline fun createConfigurationChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ) = Intent(
        Intent.ACTION_CONFIGURATION_CHANGED,
        uri.asIntentData()
    ).apply(intentConfigurator)


    /**
     * The default Uri.EMPTY is not stored as the intent's data, so the data is null when no uri
     * is given. Functions are inline, so the configurator lambda is not allocated as
     * an object.
     */
    inline fun createLocaleChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_LOCALE_CHANGED,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * also hands the intent over as an argument, matching the plain (Intent) -> Unit parameter
     * directly, and returns the intent.
     */
    inline fun createBatteryLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_BATTERY_LOW,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Counterpart of createBatteryLowIntent.
     */
    inline fun createBatteryOkayIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_BATTERY_OKAY,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * The intent is returned even when the configurator does nothing.
     */
    inline fun createDeviceStorageLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DEVICE_STORAGE_LOW,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Counterpart of createDeviceStorageLowIntent.
     */
    inline fun createDeviceStorageOkIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DEVICE_STORAGE_OK,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Only the action and the optional data are set.
     */
    inline fun createManagePackageStorageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MANAGE_PACKAGE_STORAGE,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Example: Uri.fromFile(dir) gives a non-empty file uri, so it becomes the data.
     */
    inline fun createMediaMountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_MOUNTED,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Same as createMediaMountedIntent with ACTION_MEDIA_UNMOUNTED.
     */
    inline fun createMediaUnmountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_UNMOUNTED,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * The action is a string literal, so its spelling is not checked at compile time.
     */
    inline fun createUmsConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        "android.intent.action.UMS_CONNECTED",
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Literal-action counterpart of createUmsConnectedIntent.
     */
    inline fun createUmsDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        "android.intent.action.UMS_DISCONNECTED",
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * The storage uri becomes data only when one is passed.
     */
    inline fun createMediaRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_REMOVED,
        uri.asIntentData(),
    ).also(intentConfigurator)

    /**
     * Same shape with ACTION_MEDIA_CHECKING; last of the also run.
     */
    inline fun createMediaCheckingIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_MEDIA_CHECKING,
        uri.asIntentData(),
    ).also(intentConfigurator)

    // Functions that build broadcast intents for media, camera button and Google Talk service actions.

    /**
     * Each builder sets the action and data first, then runs the configurator on the same Intent,
     * so the block can change either one. The default Uri.EMPTY leaves the data null.
     */
    inline fun createMediaNofsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_NOFS, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Receiver-typed configurator run by apply, so a body like { putExtra(key, value) } needs no
     * it.
     */
    inline fun createMediaSharedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SHARED, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Same shape with ACTION_MEDIA_BAD_REMOVAL.
     */
    inline fun createMediaBadRemovalIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_BAD_REMOVAL, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Same shape with ACTION_MEDIA_UNMOUNTABLE.
     */
    inline fun createMediaUnmountableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_UNMOUNTABLE, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * The intent names a storage location only when a uri is passed.
     */
    inline fun createMediaEjectIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_EJECT, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Same shape with the scanner-started action.
     */
    inline fun createMediaScannerStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Scanner-finished counterpart.
     */
    inline fun createMediaScannerFinishedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Example: createMediaScannerScanFileIntent(Uri.fromFile(file)) puts that file uri in data;
     * the default names no file.
     */
    inline fun createMediaScannerScanFileIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * The key event is not a parameter; the configurator adds it with
     * putExtra(Intent.EXTRA_KEY_EVENT, event).
     */
    inline fun createMediaButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MEDIA_BUTTON, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * As with createMediaButtonIntent, any key event extra comes from the configurator.
     */
    inline fun createCameraButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_CAMERA_BUTTON, uri.asIntentData())
        .apply(intentConfigurator)

    /**
     * Last of this apply run; the action constant is the only difference.
     */
    inline fun createGtalkServiceConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_GTALK_SERVICE_CONNECTED, uri.asIntentData())
        .apply(intentConfigurator)


    /**
     * The configurator runs after the action and data are set, so it can add extras or flags and
     * can also overwrite either of them. With the default Uri.EMPTY, the intent's data is null.
     */
    fun createGtalkServiceDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_GTALK_SERVICE_DISCONNECTED,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Non-inline with also and a receiver-typed configurator: the configurator is called through a
     * function object with the new intent as receiver.
     */
    fun createInputMethodChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_INPUT_METHOD_CHANGED,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Any mode state goes in an extra from the configurator; the builder sets only action and
     * data.
     */
    fun createAirplaneModeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_AIRPLANE_MODE_CHANGED,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * A passed content uri becomes data unchanged; an empty uri yields null.
     */
    fun createProviderChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_PROVIDER_CHANGED,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Headset details are extras the configurator may add; none are set here.
     */
    fun createHeadsetPlugIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_HEADSET_PLUG,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Same non-inline also shape.
     */
    fun createApplicationRestrictionsChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * The number is not a parameter; the configurator can put it under Intent.EXTRA_PHONE_NUMBER.
     */
    fun createNewOutgoingCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_NEW_OUTGOING_CALL,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Builds the intent only; nothing here sends it.
     */
    fun createRebootIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_REBOOT,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Dock state goes in an extra such as Intent.EXTRA_DOCK_STATE from the configurator.
     */
    fun createDockEventIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DOCK_EVENT,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * A package name, if needed, comes from the configurator as an extra.
     */
    fun createGetRestrictionEntriesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_GET_RESTRICTION_ENTRIES,
        uri.asIntentData()
    )
        .also(intentConfigurator)

    /**
     * Same shape with ACTION_USER_INITIALIZE.
     */
    fun createUserInitializeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_USER_INITIALIZE,
        uri.asIntentData(),
    )
        .also(intentConfigurator)

    /**
     * Last non-inline builder; constructor first, configurator second.
     */
    fun createUserForegroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_USER_FOREGROUND,
        uri.asIntentData(),
    )
        .also(intentConfigurator)


    /**
     * The default Uri.EMPTY is not passed on as the intent's data, so the data is null. Being
     * inline, the configurator lambda is inlined at each call site rather than allocated.
     */
    inline fun createUserBackgroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_USER_BACKGROUND, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Inline, receiver-typed and using apply: the configurator body is copied into the caller and
     * runs with the new intent as this.
     */
    inline fun createManagedProfileAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_ADDED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Counterpart of createManagedProfileAddedIntent for removal.
     */
    inline fun createManagedProfileRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Same shape with the unlocked action.
     */
    inline fun createManagedProfileUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Same shape with the available action.
     */
    inline fun createManagedProfileAvailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Same shape with the unavailable action.
     */
    inline fun createManagedProfileUnavailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE, uri.asIntentData()).apply(intentConfigurator)

    /**
     * A defaulted call gives the bare action with null data.
     */
    inline fun createQuickClockIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_QUICK_CLOCK, uri.asIntentData()).apply(intentConfigurator)

    /**
     * An initial location, if any, is an extra from the configurator, such as
     * DocumentsContract.EXTRA_INITIAL_URI, rather than the uri parameter.
     */
    inline fun createOpenDocumentTreeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE, uri.asIntentData()).apply(intentConfigurator)

    /**
     * The MIME type and file name come from the configurator, for example setType and
     * putExtra(Intent.EXTRA_TITLE, name); setType clears any data passed as uri.
     */
    inline fun createCreateDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_CREATE_DOCUMENT, uri.asIntentData()).apply(intentConfigurator)

    inline fun createOpenDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT, uri.asIntentData()).apply(intentConfigurator)

    /**
     * The text to process goes in Intent.EXTRA_PROCESS_TEXT, added by the configurator; the
     * default uri leaves data null.
     */
    inline fun createProcessTextIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PROCESS_TEXT, uri.asIntentData()).apply(intentConfigurator)

}
