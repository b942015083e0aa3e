/*
 * Holds shared animation durations for callers such as Animator.doAnimation.
 */
package org.melvovio.android.utils.animation

import org.melvovio.base.data.Time

object AnimationTime {

    val default = Time.SECOND * 0.3

    /**
     * Half of default: 0.3 × 0.5 = 0.15 of Time.SECOND.
     */
    val small = default * 0.5
}
