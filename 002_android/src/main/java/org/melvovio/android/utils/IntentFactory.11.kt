package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// The IntentFactory object builds intents for system broadcast and document actions.
// Each function takes a URI and an optional configurator that can adjust the intent
// before it is returned.
object IntentFactory {

    /**
     * The Uri.EMPTY default still becomes the intent's data, so getData() returns an empty Uri
     * rather than null unless the configurator replaces it. The same holds for every function
     * here.
     */
    inline fun createUserBackgroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.USER_BACKGROUND", uri).apply {
        // The configurator runs after the action and data are set, so it can override either.
        // Because it is inlined, a bare return inside it exits the calling function.
        intentConfigurator()
    }

    inline fun createManagedProfileAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_ADDED", uri).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_REMOVED", uri).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_UNLOCKED", uri).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileAvailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_AVAILABLE", uri).apply {
        intentConfigurator()
    }

    inline fun createManagedProfileUnavailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.MANAGED_PROFILE_UNAVAILABLE", uri).apply {
        intentConfigurator()
    }

    inline fun createQuickClockIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.QUICK_CLOCK", uri).apply {
        intentConfigurator()
    }

    inline fun createOpenDocumentTreeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE", uri).apply {
        intentConfigurator()
    }

    inline fun createCreateDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.CREATE_DOCUMENT", uri).apply {
        // Calling setType in the configurator clears the data set above. setDataAndType keeps
        // both.
        intentConfigurator()
    }

    inline fun createOpenDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.OPEN_DOCUMENT", uri).apply {
        // As with CREATE_DOCUMENT, setType here drops the data.
        intentConfigurator()
    }

    inline fun createProcessTextIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent("android.intent.action.PROCESS_TEXT", uri).apply {
        intentConfigurator()
    }

}
