package org.melvovio.android.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

// Helpers that try to start activities for specific system broadcast actions,
// such as screen on/off, dreaming and date changes.

inline fun Context.tryStartMyPackageSuspendedActivity(
    uri: Uri = Uri.EMPTY,
    options: Bundle? = null,
    intentConfigurator: Intent.() -> Unit = {},
): Boolean {
    // Intent(action, uri) sets the action and the data together. With the default Uri.EMPTY, the
    // data is an empty Uri rather than null.
    val intent = Intent(Intent.ACTION_MY_PACKAGE_SUSPENDED, uri)
    // The configurator runs after the constructor and before the start. It can add extras or
    // flags, and it can also replace the action or data set above.
    intentConfigurator(intent)
    // The Boolean comes straight from tryStartActivity, and options are passed through unchanged.
    return tryStartActivity(
        intent = intent,
        options = options,
    )
}

/**
 * This and the helpers below repeat the shape above and differ only in the action. Being inline,
 * none of them allocates the configurator lambda as an object.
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
