/*
 * Wraps a float weight for an animation; Animator skips the timing of any animation whose value
 * exceeds its maxSupportedHeaviness.
 */
package org.melvovio.android.base.ui.animation

@JvmInline
value class AnimationHeaviness(
    val value: Float,
) {

    companion object {

        val easy: AnimationHeaviness = AnimationHeaviness(0f)

        val medium: AnimationHeaviness = AnimationHeaviness(0.5f)

        val hard: AnimationHeaviness = AnimationHeaviness(1f)

    }
}
