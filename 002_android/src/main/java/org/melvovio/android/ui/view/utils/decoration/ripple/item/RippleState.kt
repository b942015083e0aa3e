/*
 * RippleState moves through the phases inactive, growing, full, fading and back to inactive, with
 * AnimationTicker ticks driving the timed phases. On each tick it recomputes percentage from the
 * time elapsed in the current phase, changes phase when that reaches 1, and emits itself. The
 * ripple holds at full, with the ticker stopped, until cancel starts fading.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.utils.animation.AnimationTicker
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.now
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

class RippleState(
    private val rippleInfo: RippleInfo
) : AlwaysEmitter<RippleStatePercentage>(), RippleStatePercentage {

    override val value: RippleState = this

    private var animationStarted: Time = Time.zero

    private var stateType: RippleStateType = RippleStateType.inactive

    override var percentage: Float = 1f

    private val animationTicker = AnimationTicker()

    init {
        animationTicker.observe { onAnimationTic() }
    }

    override val growing: Boolean
        get() = stateType == RippleStateType.growing

    val busy: Boolean
        get() = when (stateType) {
            RippleStateType.inactive -> false
            RippleStateType.growing,
            RippleStateType.full,
            RippleStateType.fading -> true
        }

    private var cancelled = false

    private fun onAnimationTic() {

        // Example: with a growingDuration of 300 ms, 150 ms after start the percentage is 0.5. At
        // 300 ms or later it is clamped to 1 and the phase ends.
        val animationDuration = if (growing) rippleInfo.growingDuration else rippleInfo.fadingDuration

        // A zero or negative duration ends the phase on the first tick.
        percentage = if (animationDuration > Time.zero) {
            ((Time.now() - animationStarted) / animationDuration).toFloat()
                .takeIf { it < 1f } ?: 1f
        } else 1f

        if (percentage >= 1f) {
            this.stateType = when (stateType) {
                RippleStateType.growing -> RippleStateType.full
                RippleStateType.full -> RippleStateType.inactive
                RippleStateType.fading -> RippleStateType.inactive
                RippleStateType.inactive -> RippleStateType.inactive
            }
            // percentage is reset to 0 for the next phase. startFadingIfNeed restarts the ticker
            // only when cancel already came during growth.
            this.percentage = 0f
            animationTicker.stop()
            startFadingIfNeed()
        }

        onChanged()

    }

    fun start() {
        // A start while any phase is running is ignored, so the running ripple is not restarted.
        if (stateType != RippleStateType.inactive) return
        cancelled = false
        stateType = RippleStateType.growing
        animationStarted = Time.now()
        animationTicker.start()
    }

    fun cancel() {
        cancelled = true
        startFadingIfNeed()
    }

    private fun startFadingIfNeed() {
        if (!cancelled) {
            return
        }
        // Fading begins only from full. A cancel during growing waits for the transition to full,
        // where startFadingIfNeed runs again.
        if (stateType != RippleStateType.full) return
        startFading()
    }

    /**
     * This skips the cancelled and phase checks and restarts the clock from now.
     */
    fun startFading() {
        stateType = RippleStateType.fading
        animationStarted = Time.now()
        animationTicker.start()
    }

}
