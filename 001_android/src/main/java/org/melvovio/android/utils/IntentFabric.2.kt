package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

// Factory functions that build intents for standard Android actions, from send-to through boot-completed.
object IntentFabric {

    /**
     * The configurator runs after the action and data are set, so it can overwrite either of them;
     * the same Intent instance is returned. With the default argument the data is Uri.EMPTY rather
     * than null, so getData() yields an empty Uri, not null.
     */
    inline fun createSendToIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_SENDTO,
        uri,
    ).apply(intentConfigurator)

    /**
     * The factories below follow the same shape and defaults; only the action constant differs.
     */
    inline fun createAnswerIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_ANSWER,
        uri,
    ).apply(intentConfigurator)

    inline fun createDeleteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_DELETE,
        uri,
    ).apply(intentConfigurator)

    inline fun createRunIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_RUN,
        uri,
    ).apply(intentConfigurator)

    inline fun createSyncIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_SYNC,
        uri,
    ).apply(intentConfigurator)

    inline fun createPickActivityIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_PICK_ACTIVITY,
        uri,
    ).apply(intentConfigurator)

    inline fun createSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_SEARCH,
        uri,
    ).apply(intentConfigurator)

    inline fun createWebSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_WEB_SEARCH,
        uri,
    ).apply(intentConfigurator)

    inline fun createFactoryTestIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_FACTORY_TEST,
        uri,
    ).apply(intentConfigurator)

    inline fun createTimeTickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_TIME_TICK,
        uri,
    ).apply(intentConfigurator)

    inline fun createTimeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_TIME_CHANGED,
        uri,
    ).apply(intentConfigurator)

    inline fun createTimezoneChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: Intent.() -> Unit = {},
    ): Intent = Intent(
        Intent.ACTION_TIMEZONE_CHANGED,
        uri,
    ).apply(intentConfigurator)

    /**
     * Unlike the other factories, both parameters here have no defaults, so every caller must pass
     * a Uri and a configurator explicitly.
     */
    inline fun createBootCompletedIntent(
        uri: Uri,
        intentConfigurator: Intent.() -> Unit,
    ): Intent = Intent(
        Intent.ACTION_BOOT_COMPLETED,
        uri
    ).apply(intentConfigurator)

}
