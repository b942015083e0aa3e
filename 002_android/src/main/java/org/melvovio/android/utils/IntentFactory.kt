package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// This part declares factory functions that build intents for the standard Android actions.
object IntentFactory {

    /**
     * The uri defaults to Uri.EMPTY, and an empty uri is not set as data, so an intent built
     * without one has null data. The configurator runs after the action and data are set, so it
     * can overwrite either. Because the function is inline, a bare return inside the configurator
     * leaves the caller and no intent is returned. Every factory below has this same shape with a
     * fixed action.
     */
    inline fun createActionIntent(
        action: String,
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(action, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_VIEW, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_EDIT, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createMainIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_MAIN, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createDialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_DIAL, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createGetContentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_GET_CONTENT, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createPickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_PICK, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createInsertIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_INSERT, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createAttachDataIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_ATTACH_DATA, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createChooserIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_CHOOSER, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_CALL, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createSendIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SEND, uri.asIntentData())
            .apply(intentConfigurator)

    /**
     * Each factory builds an Intent with one fixed action and the given data Uri, then runs the
     * configurator once on that new Intent before returning it. The configurator can therefore add
     * extras, flags or a component without a separate builder step.
     */

    /**
     * The default Uri.EMPTY is not set as the Intent's data, so getData() returns null when no
     * uri is passed.
     */
    inline fun createSendToIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SENDTO, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createAnswerIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_ANSWER, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createDeleteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_DELETE, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createRunIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_RUN, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createSyncIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SYNC, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createPickActivityIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_PICK_ACTIVITY, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SEARCH, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createWebSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_WEB_SEARCH, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createFactoryTestIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_FACTORY_TEST, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createTimeTickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_TIME_TICK, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createTimeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_TIME_CHANGED, uri.asIntentData())
            .apply(intentConfigurator)

    inline fun createTimezoneChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_TIMEZONE_CHANGED, uri.asIntentData())
            .apply(intentConfigurator)

    // Builds intents for system broadcasts, such as boot, package and power events.
    // Each takes a URI and a configurator that is applied to the intent.

    /**
     * The configurator runs on the new intent before it is returned, so any extras or flags it
     * sets are already present. Being inline, the lambda is inlined instead of allocated per call.
     */
    inline fun createBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BOOT_COMPLETED, uri.asIntentData()).also(intentConfigurator)

    /**
     * Package broadcasts carry the affected package as a package: scheme data URI, so the empty
     * default names no package.
     */
    inline fun createPackageAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_ADDED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPackageChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_CHANGED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPackageRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_REMOVED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPackageRestartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_RESTARTED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPackageDataClearedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, uri.asIntentData()).also(intentConfigurator)

    /**
     * Suspension events list packages in EXTRA_CHANGED_PACKAGE_LIST, set through the configurator,
     * rather than in the URI.
     */
    inline fun createPackagesSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGES_SUSPENDED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPackagesUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_PACKAGES_UNSUSPENDED, uri.asIntentData()).also(intentConfigurator)

    inline fun createUidRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_UID_REMOVED, uri.asIntentData()).also(intentConfigurator)

    inline fun createBatteryChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BATTERY_CHANGED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPowerConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_POWER_CONNECTED, uri.asIntentData()).also(intentConfigurator)

    inline fun createPowerDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(Intent.ACTION_POWER_DISCONNECTED, uri.asIntentData()).also(intentConfigurator)

    // Functions that build intents for shutdown, default view, quick view, insert or edit, shortcut
    // creation, application preferences, app info, carrier setup, multiple send, paste, system
    // tutorial and assist actions. Each one creates an intent for its action and the given uri and
    // passes it to a configurator.

    /**
     * Every builder here works the same way. The uri is passed to the constructor, so with the
     * default value, which is not set, the intent's data is null. The configurator runs on the
     * new intent before it is returned, and since these functions are inline, its body is inlined
     * into the caller.
     */
    inline fun createShutdownIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_SHUTDOWN, uri.asIntentData()).also(intentConfigurator)

    /**
     * Despite the name, this intent always carries ACTION_VIEW.
     */
    inline fun createDefaultIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_VIEW, uri.asIntentData()).also(intentConfigurator)

    inline fun createQuickViewIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_QUICK_VIEW, uri.asIntentData()).also(intentConfigurator)

    inline fun createInsertOrEditIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_INSERT_OR_EDIT, uri.asIntentData()).also(intentConfigurator)

    inline fun createCreateShortcutIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_CREATE_SHORTCUT, uri.asIntentData()).also(intentConfigurator)

    inline fun createApplicationPreferencesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_APPLICATION_PREFERENCES, uri.asIntentData()).also(intentConfigurator)

    inline fun createShowAppInfoIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_SHOW_APP_INFO, uri.asIntentData()).also(intentConfigurator)

    inline fun createCarrierSetupIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_CARRIER_SETUP, uri.asIntentData()).also(intentConfigurator)

    inline fun createSendMultipleIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_SEND_MULTIPLE, uri.asIntentData()).also(intentConfigurator)

    inline fun createPasteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PASTE, uri.asIntentData()).also(intentConfigurator)

    /**
     * The action is a literal string rather than an Intent constant, so any typo changes which
     * receivers match.
     */
    inline fun createSystemTutorialIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent("android.intent.action.SYSTEM_TUTORIAL", uri.asIntentData()).also(intentConfigurator)

    inline fun createAssistIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent = Intent(Intent.ACTION_ASSIST, uri.asIntentData()).also(intentConfigurator)

    // Builders that create intents for system actions, each one passing the intent to a
    // configurator before returning it.

    /**
     * The default Uri.EMPTY is not set as data, so every intent built without a uri has null data
     * unless the configurator sets it. The configurator runs after the action
     * and data are set, so it can override either. Being inline, the lambda is not allocated, and
     * a bare return inside it returns from the calling function.
     */
    inline fun createAllAppsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_ALL_APPS,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createSetWallpaperIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_SET_WALLPAPER,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createBugReportIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_BUG_REPORT,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createCallButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_CALL_BUTTON,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createVoiceCommandIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_VOICE_COMMAND,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createSearchLongPressIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_SEARCH_LONG_PRESS,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createAppErrorIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_APP_ERROR,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createPowerUsageSummaryIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_POWER_USAGE_SUMMARY,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createManageNetworkUsageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_MANAGE_NETWORK_USAGE,
        uri.asIntentData()
    ).apply(intentConfigurator)

    inline fun createInstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        Intent.ACTION_INSTALL_PACKAGE,
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * The action is a string literal rather than an Intent constant, so the compiler does not
     * check its spelling.
     */
    inline fun createInstallFailureIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {}
    ): Intent = Intent(
        "android.intent.action.INSTALL_FAILURE",
        uri.asIntentData()
    ).apply(intentConfigurator)

    /**
     * Each factory builds a new Intent with a fixed action and passes the uri as its data. It then
     * runs intentConfigurator on that intent through apply and returns the same intent. The uri
     * defaults to Uri.EMPTY, which is not set, so when callers omit it the data is null. The
     * configurator runs after the action and data are set, so it can replace either of them or add
     * extras, flags and components. Because the factories are inline and the lambda is not
     * crossinline, a bare return inside a configurator returns from the calling function, and no
     * intent is produced for that call. Keep the parameter order and defaults the same across
     * factories, since callers rely on trailing-lambda syntax and on omitting the uri.
     */

    /**
     * Creates an intent to launch the uninstaller.
     *
     * @param uri data URI of the intent, identifying the package to uninstall. Note:
     *        This intent can only be used to request the uninstallation of
     *        *other* applications. Applications should handle the usual
     *        Intent.ACTION_DELETE for uninstalling their own
     *        applications, with confirmation from the user.
     * @param intentConfigurator applied to the created intent
     */
    inline fun createUninstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Broadcast sent to an app when its package has been suspended.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createMyPackageSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Broadcast sent to an app when its package has been unsuspended.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createMyPackageUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_MY_PACKAGE_UNSUSPENDED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * When the device goes to sleep, this intent is broadcasted.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createScreenOffIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SCREEN_OFF, uri.asIntentData()).apply(intentConfigurator)

    /**
     * When the device wakes up and becomes interactive, this intent is broadcasted.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createScreenOnIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_SCREEN_ON, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Indicates that the system has stopped dreaming.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createDreamingStoppedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_DREAMING_STOPPED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Indicates that the system is now dreaming.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createDreamingStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_DREAMING_STARTED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Sent when the user becomes present, after the keyguard has been dismissed.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createUserPresentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_USER_PRESENT, uri.asIntentData()).apply(intentConfigurator)

    /**
     * The day has changed.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createDateChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_DATE_CHANGED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Broadcast sent to explicit receivers immediately after the system
     * successfully finishes a user unlock operation.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createUserUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_USER_UNLOCKED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Broadcast sent when the device has finished booting, before the user has unlocked it.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createLockedBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Asks system dialogs to close.

     * @param uri data URI of the intent

     * @param intentConfigurator applied to the created intent
     */
    inline fun createCloseSystemDialogsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ) = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Each factory builds an Intent with the given action and data Uri, then hands that same instance
     * to the configurator before returning it. The configurator changes the Intent in place, and
     * whatever it returns is ignored.
     */
    //<editor-fold desc="Package intents">

    const val PACKAGE_INSTALL = "android.intent.action.PACKAGE_INSTALL"

    /**
     * With the default Uri.EMPTY the Intent's data is null.
     */
    inline fun createPackageInstallIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        // Because these functions are inline, a lambda passed as the configurator can use a bare
        // return to exit the caller, and then this Intent is never returned.
        val intent = Intent(PACKAGE_INSTALL, uri.asIntentData())
        // The configurator runs after the action and data are set, so it can overwrite either.
        // Calling setData here also clears any type set earlier.
        intentConfigurator(intent)
        return intent
    }

    //</editor-fold>

    //<editor-fold desc="System broadcat intents">

    const val PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED"

    inline fun createPackageReplacedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_REPLACED, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val MY_PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED"

    inline fun createMyPackageReplacedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(MY_PACKAGE_REPLACED, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_FULLY_REMOVED = "android.intent.action.PACKAGE_FULLY_REMOVED"

    inline fun createPackageFullyRemovedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_FULLY_REMOVED, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_FIRST_LAUNCH = "android.intent.action.PACKAGE_FIRST_LAUNCH"

    inline fun createPackageFirstLaunchIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_FIRST_LAUNCH, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_NEEDS_VERIFICATION = "android.intent.action.PACKAGE_NEEDS_VERIFICATION"

    inline fun createPackageNeedsVerificationIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_NEEDS_VERIFICATION, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val PACKAGE_VERIFIED = "android.intent.action.PACKAGE_VERIFIED"

    inline fun createPackageVerifiedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(PACKAGE_VERIFIED, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val EXTERNAL_APPLICATIONS_AVAILABLE =
            "android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE"

    inline fun createExternalApplicationsAvailableIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(EXTERNAL_APPLICATIONS_AVAILABLE, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val EXTERNAL_APPLICATIONS_UNAVAILABLE =
            "android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE"

    inline fun createExternalApplicationsUnavailableIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(EXTERNAL_APPLICATIONS_UNAVAILABLE, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val WALLPAPER_CHANGED = "android.intent.action.WALLPAPER_CHANGED"

    inline fun createWallpaperChangedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(WALLPAPER_CHANGED, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    const val CONFIGURATION_CHANGED = "android.intent.action.CONFIGURATION_CHANGED"

    inline fun createConfigurationChangedIntent(
            uri: Uri = Uri.EMPTY,
            intentConfigurator: (Intent) -> Unit = {}
    ): Intent {
        val intent = Intent(CONFIGURATION_CHANGED, uri.asIntentData())
        intentConfigurator(intent)
        return intent
    }

    //</editor-fold>

    // Functions that build broadcast intents for locale, battery, storage, media and USB storage
    // actions. Each takes a URI and a configurator that is applied to the new intent before it is
    // returned.

    /**
     * The configurator runs after the action and data are set, so it can overwrite either. Calling
     * setType inside it clears the URI passed here, because Intent.setType drops the data.
     */
    inline fun createLocaleChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_LOCALE_CHANGED, uri.asIntentData()).apply(intentConfigurator)

    /**
     * With the default argument, the intent's data is null.
     */
    inline fun createBatteryLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BATTERY_LOW, uri.asIntentData()).apply(intentConfigurator)

    inline fun createBatteryOkayIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_BATTERY_OKAY, uri.asIntentData()).apply(intentConfigurator)

    /**
     * Because these functions are inline, the configurator's body is copied into each call site,
     * and no lambda object is allocated.
     */
    inline fun createDeviceStorageLowIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_DEVICE_STORAGE_LOW, uri.asIntentData()).apply(intentConfigurator)

    inline fun createDeviceStorageOkIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_DEVICE_STORAGE_OK, uri.asIntentData()).apply(intentConfigurator)

    inline fun createManagePackageStorageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MANAGE_PACKAGE_STORAGE, uri.asIntentData()).apply(intentConfigurator)

    inline fun createMediaMountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_MOUNTED, uri.asIntentData()).apply(intentConfigurator)

    inline fun createMediaUnmountedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_UNMOUNTED, uri.asIntentData()).apply(intentConfigurator)

    inline fun createUmsConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_UMS_CONNECTED, uri.asIntentData()).apply(intentConfigurator)

    inline fun createUmsDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_UMS_DISCONNECTED, uri.asIntentData()).apply(intentConfigurator)

    inline fun createMediaRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_REMOVED, uri.asIntentData()).apply(intentConfigurator)

    inline fun createMediaCheckingIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent = Intent(Intent.ACTION_MEDIA_CHECKING, uri.asIntentData()).apply(intentConfigurator)

    // Functions that build broadcast intents for media, camera button and Gtalk connection events,
    // each with an optional uri and an optional configurator.

    /**
     * The default uri, Uri.EMPTY, is not set as data, so every function in this object returns an
     * intent whose data is null unless a uri is passed or the configurator sets it. The
     * configurator runs after the action and data are set, so calling setAction or setData inside
     * it replaces them.
     * Because these functions are inline, the configurator body is copied into the caller. A bare
     * return inside it exits the calling function, and no intent is produced.
     */
    inline fun createMediaNofsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_NOFS,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaSharedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SHARED,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaBadRemovalIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_BAD_REMOVAL,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaUnmountableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_UNMOUNTABLE,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaEjectIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_EJECT,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaScannerStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SCANNER_STARTED,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaScannerFinishedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SCANNER_FINISHED,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaScannerScanFileIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createMediaButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_MEDIA_BUTTON,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createCameraButtonIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_CAMERA_BUTTON,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createGtalkServiceConnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_GTALK_SERVICE_CONNECTED,
            uri.asIntentData()
        ).apply(intentConfigurator)

    inline fun createGtalkServiceDisconnectedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent(
            Intent.ACTION_GTALK_SERVICE_DISCONNECTED,
            uri.asIntentData()
        ).apply(intentConfigurator)

    // Functions of the IntentFactory object that build intents for various system actions,
    // each passing the intent to a configurator.

    /**
     * Device input method changed.
     */
    inline fun createInputMethodChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent = Intent("android.intent.action.INPUT_METHOD_CHANGED", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Airplane mode changed.
     */
    inline fun createAirplaneModeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent = Intent("android.intent.action.AIRPLANE_MODE", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Provider changed.
     */
    inline fun createProviderChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.PROVIDER_CHANGED", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Headset plugged or unplugged.
     */
    inline fun createHeadsetPlugIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.HEADSET_PLUG", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Application restrictions have changed.
     */
    inline fun createApplicationRestrictionsChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED", uri.asIntentData())
            .apply(intentConfigurator)

    /**
     * Outgoing call occured.
     */
    inline fun createNewOutgoingCallIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.NEW_OUTGOING_CALL", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Reboot system.
     */
    inline fun createRebootIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.REBOOT", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Dock action occurred.
     */
    inline fun createDockEventIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.DOCK_EVENT", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Request for restriction entries.
     */
    inline fun createGetRestrictionEntriesIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.GET_RESTRICTION_ENTRIES", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Broadcast when a user is being initialized.
     */
    inline fun createUserInitializeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = { }
    ): Intent =
        Intent("android.intent.action.USER_INITIALIZE", uri.asIntentData()).apply(intentConfigurator)

    /**
     * Broadcast when a user is in the foreground.
     */
    inline fun createUserForegroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {}
    ): Intent =
        Intent("android.intent.action.USER_FOREGROUND", uri.asIntentData()).apply(intentConfigurator)

    // The IntentFactory object builds intents for system broadcast and document actions.
    // Each function takes a URI and an optional configurator that can adjust the intent
    // before it is returned.

    /**
     * The Uri.EMPTY default does not become the intent's data, so getData() returns null unless
     * the configurator sets it. The same holds for every function
     * here.
     */
    inline fun createUserBackgroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.USER_BACKGROUND", uri.asIntentData()).apply {
        // The configurator runs after the action and data are set, so it can override either.
        // Because it is inlined, a bare return inside it exits the calling function.
        intentConfigurator()
    }

    inline fun createManagedProfileAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_ADDED", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_REMOVED", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_UNLOCKED", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileAvailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_AVAILABLE", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileUnavailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createQuickClockIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.QUICK_CLOCK", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createOpenDocumentTreeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE", uri.asIntentData()).apply {
        intentConfigurator()
    }

    inline fun createCreateDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.CREATE_DOCUMENT", uri.asIntentData()).apply {
        // Calling setType in the configurator clears the data set above. setDataAndType keeps
        // both.
        intentConfigurator()
    }

    inline fun createOpenDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.OPEN_DOCUMENT", uri.asIntentData()).apply {
        // As with CREATE_DOCUMENT, setType here drops the data.
        intentConfigurator()
    }

    inline fun createProcessTextIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.PROCESS_TEXT", uri.asIntentData()).apply {
        intentConfigurator()
    }

}
