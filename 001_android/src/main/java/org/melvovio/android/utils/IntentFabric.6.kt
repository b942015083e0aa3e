package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Builds intents for system actions such as package suspension, screen state,
// dreaming, user unlock and date changes.
object IntentFabric {

    /**
     * The default configurator is a no-op kept in a private val, so every defaulted call reuses
     * this one lambda rather than building a new one. Each builder below follows the same pattern
     * with its own no-op default.
     */
    private val defaultUninstallPackageIntentConfigurator: (Intent) -> Unit = {}

    /**
     * Each builder passes the action and uri to the Intent(action, uri) constructor, then runs the
     * configurator on that same Intent and returns it, so extras or flags set by the configurator
     * are kept. The default uri is Uri.EMPTY, not null, so the built Intent's getData() returns a
     * non-null empty Uri, and a null check on the data never fails for defaulted calls.
     */
    fun createUninstallPackageIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultUninstallPackageIntentConfigurator,
    ) = Intent(
        Intent.ACTION_UNINSTALL_PACKAGE,
        uri,
    ).apply(intentConfigurator)

    private val defaultMyPackageSuspendedIntentConfigurator: (Intent) -> Unit = {}

    fun createMyPackageSuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultMyPackageSuspendedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_MY_PACKAGE_SUSPENDED,
        uri,
    ).apply(intentConfigurator)

    private val defaultMyPackageUnsuspendedIntentConfigurator: (Intent) -> Unit = {}

    fun createMyPackageUnsuspendedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultMyPackageUnsuspendedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_MY_PACKAGE_UNSUSPENDED,
        uri,
    ).apply(intentConfigurator)

    private val defaultScreenOffIntentConfigurator: (Intent) -> Unit = {}

    fun createScreenOffIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultScreenOffIntentConfigurator,
    ) = Intent(
        Intent.ACTION_SCREEN_OFF,
        uri,
    ).apply(intentConfigurator)

    private val defaultScreenOnIntentConfigurator: (Intent) -> Unit = {}

    fun createScreenOnIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultScreenOnIntentConfigurator,
    ) = Intent(
        Intent.ACTION_SCREEN_ON,
        uri,
    ).apply(intentConfigurator)

    private val defaultDreamingStoppedIntentConfigurator: (Intent) -> Unit = {}

    fun createDreamingStoppedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultDreamingStoppedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_DREAMING_STOPPED,
        uri,
    ).apply(intentConfigurator)

    private val defaultDreamingStartedIntentConfigurator: (Intent) -> Unit = {}

    fun createDreamingStartedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultDreamingStartedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_DREAMING_STARTED,
        uri,
    ).apply(intentConfigurator)

    private val defaultUserPresentIntentConfigurator: (Intent) -> Unit = {}

    fun createUserPresentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultUserPresentIntentConfigurator,
    ) = Intent(
        Intent.ACTION_USER_PRESENT,
        uri,
    ).apply(intentConfigurator)

    private val defaultDateChangedIntentConfigurator: (Intent) -> Unit = {}

    fun createDateChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultDateChangedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_DATE_CHANGED,
        uri,
    ).apply(intentConfigurator)

    private val defaultUserUnlockedIntentConfigurator: (Intent) -> Unit = {}

    fun createUserUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultUserUnlockedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_USER_UNLOCKED,
        uri,
    ).apply(intentConfigurator)

    private val defaultLockedBootCompletedIntentConfigurator: (Intent) -> Unit = {}

    fun createLockedBootCompletedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultLockedBootCompletedIntentConfigurator,
    ) = Intent(
        Intent.ACTION_LOCKED_BOOT_COMPLETED,
        uri,
    ).apply(intentConfigurator)

    private val defaultCloseSystemDialogsIntentConfigurator: (Intent) -> Unit = {}

    /**
     * The configurator runs after the action and data are set, so it can still replace either of
     * them.
     */
    fun createCloseSystemDialogsIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = defaultCloseSystemDialogsIntentConfigurator,
    ) = Intent(
        Intent.ACTION_CLOSE_SYSTEM_DIALOGS,
        uri,
    ).apply(intentConfigurator)

}
