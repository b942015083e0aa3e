/*
 * Drives one ripple through the growing, full and fading phases and publishes its progress to
 * observers as a fraction from 0 to 1. start begins growth over a duration the caller gives, and
 * each animation tick recomputes percentage from the elapsed time. When percentage reaches 1,
 * GROWING moves to FULL and any other phase moves to INACTIVE, percentage resets to 0 and the
 * ticker stops. Fading begins only once cancel has been called and growth has finished, whichever
 * happens last, though startFading can also be called directly.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.utils.animation.AnimationTicker
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.now
import org.melvovio.emitter.observing.value.always.AlwaysEmitter

internal class RippleState(
    private val rippleInfo: RippleInfo
) : AlwaysEmitter<RippleStatePercentage>(), RippleStatePercentage {

    /**
     * Observers receive this same mutable object rather than a snapshot.
     */
    override val value: RippleState = this

    override var percentage: Float = 1f

    override val growing: Boolean
        get() = stateType == RippleStateType.GROWING

    val busy: Boolean
        get() = stateType != RippleStateType.INACTIVE

    private var growingDuration: Time = Time.ZERO
    private var animationStarted: Time = Time.ZERO
    private var stateType: RippleStateType = RippleStateType.INACTIVE
    private val animationTicker = AnimationTicker()
    private var cancelled: Boolean = false

    init {
        animationTicker.attach { onAnimationTic() }
    }

    private fun onAnimationTic() {
        // Example: with a growth of 300 ms, after 150 ms percentage is 0.5, and after 400 ms the
        // ratio of 1.33 is clamped to 1. A zero duration finishes on the first tick.
        val animationDuration = if (growing) growingDuration else rippleInfo.fadingDuration
        percentage = if (animationDuration > Time.ZERO) {
            ((Time.now() - animationStarted) / animationDuration)
                .toFloat()
                .takeIf { it < 1 } ?: 1f
        } else 1f

        if (percentage >= 1f) {
            // After growth reaches FULL, startFadingIfNeed begins fading at once if cancel came
            // during growth.
            stateType = when (stateType) {
                RippleStateType.GROWING -> RippleStateType.FULL
                else -> RippleStateType.INACTIVE
            }
            percentage = 0f
            animationTicker.stop()
            startFadingIfNeed()
        }

        onChanged()
    }

    fun start(duration: Time) {
        // Starts during any active phase, including FULL and FADING, are ignored.
        if (stateType != RippleStateType.INACTIVE) return

        cancelled = false
        growingDuration = duration
        stateType = RippleStateType.GROWING
        animationStarted = Time.now()
        animationTicker.start()
    }

    fun cancel() {
        // Cancelling during growth only records the flag, and fading then waits for growth to
        // complete.
        cancelled = true
        startFadingIfNeed()
    }

    // Fading starts only once the ripple has been cancelled and has fully grown
    private fun startFadingIfNeed() {

        if (!cancelled) return

        if (stateType != RippleStateType.FULL) return

        startFading()
    }

    fun startFading() {
        stateType = RippleStateType.FADING
        animationStarted = Time.now()
        animationTicker.start()
    }

}
