/*
 * Lets any object write to Logcat using the simple name of its runtime class as the tag. Each
 * wrapper passes the message and optional throwable straight to the matching android.util.Log
 * method and returns its int result.
 */
package org.melvovio.android.extensions

import android.util.Log

val <T : Any> T.logginTag: String
    get() = javaClass.simpleName

fun <T : Any> T.logV(message: String, throwable: Throwable? = null): Int =
    Log.v(logginTag, message, throwable)

fun <T : Any> T.logI(message: String, throwable: Throwable? = null): Int =
    Log.i(logginTag, message, throwable)

fun <T : Any> T.logD(message: String, throwable: Throwable? = null): Int =
    Log.d(logginTag, message, throwable)

fun <T : Any> T.logW(message: String, throwable: Throwable? = null): Int =
    Log.w(logginTag, message, throwable)

fun <T : Any> T.logE(message: String, throwable: Throwable? = null): Int =
    Log.e(logginTag, message, throwable)

fun <T : Any> T.logWTF(message: String, throwable: Throwable? = null): Int =
    Log.wtf(logginTag, message, throwable)
