package org.melvovio.android.utils.animation

import org.melvovio.base.data.Time

/**
 * The standard animation durations, as `Time.animation.default` / `Time.animation.small`.
 */
val Time.Companion.animation: AnimationTime
    get() = AnimationTime
