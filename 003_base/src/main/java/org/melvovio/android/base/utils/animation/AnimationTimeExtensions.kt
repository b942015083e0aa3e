package org.melvovio.android.base.utils.animation

import org.melvovio.android.utils.animation.AnimationTime
import org.melvovio.base.data.Time

/**
 * Standard animation durations (default 0.3 s, small 0.15 s) on the gen-A Time.
 */
val Time.Companion.animation: AnimationTime
    get() = AnimationTime
