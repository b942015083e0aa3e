package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Every factory builds the intent from its action and uri first, then applies the configurator, so
 * the configurator can override both, and calling setType there clears the uri.
 */
object IntentFabric {

    /**
     * The default passes Uri.EMPTY as the intent's data, which is not null, so code testing data
     * == null treats it as present. Being inline, the configurator lambda is inlined at each call
     * site rather than allocated.
     */
    inline fun createUserBackgroundIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_USER_BACKGROUND, uri).apply(intentConfigurator)

    inline fun createManagedProfileAddedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_ADDED, uri).apply(intentConfigurator)

    inline fun createManagedProfileRemovedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED, uri).apply(intentConfigurator)

    inline fun createManagedProfileUnlockedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_UNLOCKED, uri).apply(intentConfigurator)

    inline fun createManagedProfileAvailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE, uri).apply(intentConfigurator)

    inline fun createManagedProfileUnavailableIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE, uri).apply(intentConfigurator)

    inline fun createQuickClockIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_QUICK_CLOCK, uri).apply(intentConfigurator)

    inline fun createOpenDocumentTreeIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE, uri).apply(intentConfigurator)

    inline fun createCreateDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_CREATE_DOCUMENT, uri).apply(intentConfigurator)

    inline fun createOpenDocumentIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT, uri).apply(intentConfigurator)

    inline fun createProcessTextIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(Intent.ACTION_PROCESS_TEXT, uri).apply(intentConfigurator)
}
