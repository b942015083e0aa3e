/*
 * Gives helpers that run code only when the current Looper is the main looper. Off the main
 * thread, the runUiOr* variants fall back to null, false, an IllegalStateException or a
 * caller-given action. runUiOrPost instead queues the action on a main-looper Handler.
 */
package org.melvovio.android.utils

import android.os.Handler
import android.os.Looper

object UiThreadUtils {

    @Deprecated("Designed to be private, but used in inline method")
    val MAIN_LOOPER: Looper = Looper.getMainLooper()!!

    /**
     * Built when the object initializes and bound to the main looper, so posted lambdas run on the
     * main thread.
     */
    private val MAIN_THREAD_HANDLER = Handler(MAIN_LOOPER)

    @Deprecated("Designed to be private, but used in inline method")
    inline val isInMainThread: Boolean
        get() = Looper.myLooper() == MAIN_LOOPER

    /**
     * Function form of [isInMainThread], for callers that write `UiThreadUtils.isInMainThread()`.
     */
    @Suppress("DEPRECATION")
    @JvmName("isInMainThreadNow")
    fun isInMainThread(): Boolean = isInMainThread

    inline fun <T> runUiOrElse(
        elseAction: () -> T,
        action: () -> T
    ): T =
        if (isInMainThread) action()
        else elseAction()

    inline fun <T> runUiOrNull(action: () -> T): T? =
        runUiOrElse(
            elseAction = { null },
            action = action
        )

    /**
     * Returns true only when the action actually ran.
     */
    inline fun runUiOrFalse(action: () -> Unit): Boolean =
        runUiOrElse(
            elseAction = { false },
            action = {
                action()
                true
            }
        )

    inline fun <T> runUiOrThrow(action: () -> T): T =
        runUiOrElse(
            elseAction = { throwNotInMainThreadException() },
            action = action
        )

    /**
     * On the main thread the action runs before this returns; elsewhere it runs later on the main
     * thread, after work already queued there.
     */
    fun runUiOrPost(action: () -> Unit) {
        if (isInMainThread) {
            action()
        } else {
            MAIN_THREAD_HANDLER.post(action)
        }
    }

    inline fun throwExceptionIfNotInMainThread() {
        if (!isInMainThread) {
            throwNotInMainThreadException()
        }
    }

    /**
     * The Nothing return type lets the call stand in for any T, as in runUiOrThrow's elseAction.
     */
    @Deprecated("Designed to be private, but used in inline method")
    fun throwNotInMainThreadException(): Nothing = error("Not in main thread")

}
