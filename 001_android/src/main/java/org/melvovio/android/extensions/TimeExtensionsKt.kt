/*
 * Wraps SystemClock's milliseconds since boot, deep sleep included, in a Time.
 */
package org.melvovio.android.extensions

import android.os.SystemClock
import org.melvovio.base.data.Time

fun Time.Companion.elapsedRealtime(): Time = SystemClock
    .elapsedRealtime()
    .let(::Time)
