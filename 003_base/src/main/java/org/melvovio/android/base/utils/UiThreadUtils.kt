/*
 * Runs code only on the main thread, and the helpers choose what happens elsewhere: return a
 * fallback, null or false, throw, or post to the main looper. The thread check compares the
 * caller's looper with the main looper, which is captured once when the object is initialized.
 */
package org.melvovio.android.base.utils

import android.os.Handler
import android.os.Looper

object UiThreadUtils {

    internal val mainLooper: Looper = Looper.getMainLooper()!!

    private val mainThreadHandler = Handler(mainLooper)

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
     * On the main thread the action runs at once; elsewhere it is queued on the main handler and
     * runs later, without being awaited.
     */
    fun runUiOrPost(
        action: () -> Unit
    ) = runUiOrFalse(action).let { ui ->
        if (!ui) {
            mainThreadHandler.post(action)
        }
    }

    fun throwExceptionIfNotInMainThread() {
        if (!isInMainThread) {
            throw IllegalStateException("Not in main thread")
        }
    }

    @PublishedApi
    internal fun throwNotInMainThreadException(): Nothing =
        throw IllegalStateException("Not in main thread")
}
