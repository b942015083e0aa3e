/*
 * Animation durations, a 0.3 s default and a 0.15 s small one, reachable as Time.animation.
 */
package org.melvovio.android.base.ui.animation

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asSeconds

object AnimationTime {

    val default: Time = 0.3.asSeconds
    val small: Time = default * 0.5

}

val Time.Companion.animation: AnimationTime
    get() = AnimationTime
