/*
 * Runs a two-phase ripple clock, growing then fading, and notifies observers on every ticker frame
 * so they can read stepPercentage. A cancel() during growth is held back until growing ends.
 * Detaching the last observer stops the ticker and resets the state.
 */
package org.melvovio.android.base.ui.decoration.ripple

import org.melvovio.android.base.ui.animation.AnimationTicker
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now
import org.melvovio.emitter.observing.notifier.Notifier

class RippleState(
    private val info: RippleInfo
) : Notifier() {

    private val animationTicker = AnimationTicker()

    /**
     * Set when cancel() arrives mid-growth, so the ticker callback can start fading once growth
     * completes.
     */
    private var cancelThen: Boolean = false

    var cancelled: Boolean = true
        private set

    private var started: Time = Time.zero

    init {
        animationTicker.observe { _ ->
            notifyObservers()
            // Example: with 300 ms growing, a cancel() at 100 ms is deferred, then fading starts
            // on the first tick at or after 300 ms.
            if (stepPercentage >= 1f) {
                if (!cancelled && cancelThen) {
                    cancelThen = false
                    cancel()
                } else {
                    animationTicker.stop()
                }
            }
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        cancelled = true
        started = Time.zero
        animationTicker.stop()
    }

    fun start() {
        cancelled = false
        cancelThen = false
        started = Time.now()
        animationTicker.start()
    }

    fun cancel() {
        if (cancelled) {
            return
        }
        // Fading is deferred until growing has completed
        if (stepPercentage < 1f) {
            cancelThen = true
            return
        }
        cancelled = true
        // Restarting the clock makes stepPercentage count the fade from zero.
        started = Time.now()
        animationTicker.start()
    }

    /**
     * Not clamped, so it can pass 1 before the next tick acts.
     */
    val stepPercentage: Float
        get() = (Time.now() - started).let { duration ->
            if (cancelled) {
                duration / info.fadingDuration
            } else {
                (duration / info.growingDuration)
            }
        }.toFloat()

    val finished: Boolean
        get() = cancelled && (stepPercentage >= 1f)
}
