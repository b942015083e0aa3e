/*
 * Runs one animation by calling onProgress on each metronome frame with elapsed time divided by
 * duration, capped at 1, then calls onEnd and detaches.
 */
package org.melvovio.android.base.ui.animation

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now

object Animator {

    var maxSupportedHeaviness: AnimationHeaviness = AnimationHeaviness.hard

    fun doAnimation(
        duration: Time,
        heaviness: AnimationHeaviness = AnimationHeaviness.medium,
        onBegin: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onProgress: (progress: Float) -> Unit,
    ) {
        onBegin?.invoke()
        onProgress(0f)
        val normalizedDuration: Time = when {
            // Animations heavier than the allowed maximum collapse to zero duration: medium (0.5)
            // under a maximum of easy (0) jumps straight to 1.
            maxSupportedHeaviness.value < heaviness.value -> Time.zero
            else -> duration
        }
        if (normalizedDuration <= Time.zero) {
            onProgress(1f)
            onEnd?.invoke()
            return
        }
        val start = Time.now()
        var detacher: (() -> Unit)? = null
        var detached: Boolean = false
        val detacherInner: () -> Unit = {
            detached = true
            detacher?.invoke()
        }
        detacher = AnimationMetronome.observe {
            val percentage = (Time.now() - start) / normalizedDuration
            onProgress(percentage.coerceAtMost(1.0).toFloat())
            if (percentage >= 1) {
                onEnd?.invoke()
                detacherInner()
            }
        }
        // If detachment ran before observe returned, detacher was still null at that point, so the
        // detach is done here.
        if (detached) detacher?.invoke()
    }

}
