/*
 * Eases a float toward each value a source emits, moving at a fixed rate on metronome ticks
 * instead of jumping to it. A new source value becomes the target, restarts the clock and applies
 * one tick right away. While the smoother has observers and has not reached the target, each tick
 * moves the value toward it. Once the value reaches or passes the target, the value is set to the
 * target and ticking stops.
 */
package org.melvovio.android.utils.animation

import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.now
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.and
import org.melvovio.emitter.extensions.listenWhen
import org.melvovio.emitter.extensions.observeWhen
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple
import org.melvovio.emitter.observing.value.possible.state.StateEmitter

class FloatSmoother(
    private val source: Emitter<Float>,
    private val interStatesAnimationTimeMilliseconds: Double = INTER_STATES_ANIMATING_TIME.value.toDouble(),
) : StateEmitter<Float>() {

    constructor(
        source: Emitter<Float>,
        interStatesAnimationTime: Time = INTER_STATES_ANIMATING_TIME,
    ) : this(source, interStatesAnimationTime.value.toDouble())

    companion object {
        val INTER_STATES_ANIMATING_TIME: Time = Time.animation.default
    }

    /**
     * True only between the first observer attaching and the last one detaching; it gates both the
     * source subscription and the metronome.
     */
    private val isObserving = ActualEmitterSimple(false)

    private val isAnimating = ActualEmitterSimple(false)

    private var lastValueTimestamp = Time.ZERO
    private var target: Float = 0f

    private fun onNewTarget(
        target: Float,
    ) {
        this.target = target
        startAnimation()
        onAnimationTic()
    }

    private fun onAnimationTic() {
        // With no current value, for example after a detach cleared it, the target is taken at
        // once without animating.
        val oldValue = value
        if (oldValue == null) {
            value = target
            stopAnimation()
            return
        }
        val now = now()
        val timeDiff = now - lastValueTimestamp
        lastValueTimestamp = now

        // The value moves one unit per interStatesAnimationTimeMilliseconds: with 300 ms and a 16
        // ms tick, the step is about 0.053, in the direction of the target.
        val valueDiffRaw = (timeDiff.value / interStatesAnimationTimeMilliseconds).toFloat()
        val valueDiff = if (target > oldValue) valueDiffRaw else -valueDiffRaw

        val newValue = oldValue + valueDiff
        // The target has been reached or overshot
        val needStop = (target - oldValue) * (newValue - target) >= 0
        value = if (needStop) target else newValue
        if (needStop) stopAnimation()
    }

    private fun startAnimation() {
        // Resetting the timestamp here keeps idle time before this target from counting as one
        // huge first step.
        lastValueTimestamp = now()
        isAnimating.updateValueIfChanged(true)
    }

    private fun stopAnimation() = isAnimating.updateValueIfChanged(false)

    init {
        source.observeWhen(
            isObserving,
            ::onNewTarget,
        )
        AnimationMetronome.listenWhen(
            isObserving.and(isAnimating),
            ::onAnimationTic,
        )
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        isObserving.updateValueIfChanged(true)
    }

    override fun afterLastDetached() {
        isObserving.updateValueIfChanged(false)
        stopAnimation()
        // Clearing the value means the next attach snaps straight to the source's next value.
        clear()
        super.afterLastDetached()
    }
}
