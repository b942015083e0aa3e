/*
 * Runs code according to whether the caller is on the main thread, found by comparing the current
 * Looper with the main Looper. On the main thread the runUiOr helpers run the action directly.
 * Elsewhere they return a fallback, throw, or post the action to a main-thread Handler.
 */
package org.melvovio.android.utils

import android.os.Handler
import android.os.Looper

object UiThreadUtils {

    internal val mainLooper: Looper = Looper.getMainLooper()!!

    private val mainThreadHandler = Handler(mainLooper)

    /**
     * Marked PublishedApi so the public inline functions can read it. myLooper() is null on a
     * thread without a Looper, and that compares false.
     */
    @PublishedApi
    internal val isInMainThread: Boolean
        get() = Looper.myLooper() == mainLooper

    inline fun <T> runUiOrElse(
        elseAction: () -> T,
        action: () -> T
    ): T = if (isInMainThread) action() else elseAction()

    inline fun <T> runUiOrNull(
        action: () -> T
    ): T? = runUiOrElse(
        elseAction = { null },
        action = action
    )

    /**
     * Returns true only when the action actually ran.
     */
    inline fun runUiOrFalse(
        action: () -> Unit
    ): Boolean = runUiOrElse(
        elseAction = { false },
        action = {
            action()
            true
        }
    )

    inline fun <T> runUiOrThrow(
        action: () -> T
    ): T = runUiOrElse(
        elseAction = { throwNotInMainThreadException() },
        action = action
    )

    /**
     * Off the main thread the action is queued and runs later, after this call returns. On the
     * main thread it runs before the call returns.
     */
    fun runUiOrPost(
        action: () -> Unit
    ) {
        if (isInMainThread) {
            action()
        } else {
            mainThreadHandler.post(action)
        }
    }

    fun throwExceptionIfNotInMainThread() {
        if (!isInMainThread) {
            throwNotInMainThreadException()
        }
    }

    @PublishedApi
    internal fun throwNotInMainThreadException(): Nothing = throw IllegalStateException("Not in main thread")

}
