package org.melvovio.android.extensions

import android.os.Handler

/**
 * Posts [runnable] to run after [time] milliseconds, with the delay written first.
 */
fun Handler.postDelayed(time: Long, runnable: Runnable): Boolean =
    postDelayed(runnable, time)
