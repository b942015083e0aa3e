package org.melvovio.android.base.extensions

import android.os.Handler
import org.melvovio.base.data.Time

/**
 * Posts [runnable] to run once after [time].
 */
fun Handler.postDelayed(
    time: Time,
    runnable: Runnable,
): Boolean = postDelayed(runnable, time.value)
