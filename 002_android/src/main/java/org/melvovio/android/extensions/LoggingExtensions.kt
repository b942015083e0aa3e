/*
 * Each function logs through android.util.Log, tagged with the receiver's fully qualified runtime
 * class name, so a subclass logs under its own name. The optional throwable is passed along, and
 * Log's int result is returned.
 */
package org.melvovio.android.extensions

import android.util.Log

val <T : Any> T.logginTag: String
    get() = javaClass.name

fun <T : Any> T.logV(
    message: String,
    throwable: Throwable? = null
) = Log.v(
    logginTag,
    message,
    throwable
)

fun <T : Any> T.logI(
    message: String,
    throwable: Throwable? = null
) = Log.i(
    logginTag,
    message,
    throwable
)

fun <T : Any> T.logD(
    message: String,
    throwable: Throwable? = null
) = Log.d(
    logginTag,
    message,
    throwable
)

fun <T : Any> T.logW(
    message: String,
    throwable: Throwable? = null
) = Log.w(
    logginTag,
    message,
    throwable
)

fun <T : Any> T.logE(
    message: String,
    throwable: Throwable? = null
) = Log.e(
    logginTag,
    message,
    throwable
)

fun <T : Any> T.logWTF(
    message: String,
    throwable: Throwable? = null
) = Log.wtf(
    logginTag,
    message,
    throwable
)
