package org.melvovio.android.utils

import android.content.Intent
import android.net.Uri

/**
 * Each factory builds an Intent with one fixed action and the given data Uri, then runs the
 * configurator once on that new Intent before returning it. The configurator can therefore add
 * extras, flags or a component without a separate builder step.
 */
object IntentFactory {

    /**
     * The default Uri.EMPTY is still set as the Intent's data, so getData() returns an empty Uri
     * rather than null when no uri is passed.
     */
    inline fun createSendToIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SENDTO, uri)
            .apply(intentConfigurator)

    inline fun createAnswerIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_ANSWER, uri)
            .apply(intentConfigurator)

    inline fun createDeleteIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_DELETE, uri)
            .apply(intentConfigurator)

    inline fun createRunIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_RUN, uri)
            .apply(intentConfigurator)

    inline fun createSyncIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SYNC, uri)
            .apply(intentConfigurator)

    inline fun createPickActivityIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_PICK_ACTIVITY, uri)
            .apply(intentConfigurator)

    inline fun createSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_SEARCH, uri)
            .apply(intentConfigurator)

    inline fun createWebSearchIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_WEB_SEARCH, uri)
            .apply(intentConfigurator)

    inline fun createFactoryTestIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_FACTORY_TEST, uri)
            .apply(intentConfigurator)

    inline fun createTimeTickIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_TIME_TICK, uri)
            .apply(intentConfigurator)

    inline fun createTimeChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_TIME_CHANGED, uri)
            .apply(intentConfigurator)

    inline fun createTimezoneChangedIntent(
        uri: Uri = Uri.EMPTY,
        intentConfigurator: (Intent) -> Unit = {},
    ): Intent =
        Intent(Intent.ACTION_TIMEZONE_CHANGED, uri)
            .apply(intentConfigurator)

    /**
     * Unlike the other factories, this one has no defaults, so callers must pass both the uri and
     * the configurator.
     */
    inline fun createBootCompletedIntent(
        uri: Uri,
        intentConfigurator: (Intent) -> Unit,
    ): Intent =
        Intent(Intent.ACTION_BOOT_COMPLETED, uri)
            .apply(intentConfigurator)


}
