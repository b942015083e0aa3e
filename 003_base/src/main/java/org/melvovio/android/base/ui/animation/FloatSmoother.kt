/*
 * Emits a float that glides from its previously shown value to each new value of the source,
 * instead of jumping. The displayed value is not stored: each read of value runs calcValue, which
 * works it out from lastTarget, target and the time since the target changed. The AnimationTicker
 * only calls onChanged, so observers read the value again while the animation runs. Animation is
 * enabled only between the first observer attaching and the last one detaching. Outside that
 * window, source changes snap straight to the target.
 */
package org.melvovio.android.base.ui.animation

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asMilliseconds
import org.melvovio.base.data.time.now
import org.melvovio.base.extensions.number.asPercentageInter
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.always.AlwaysEmitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.math.abs

class FloatSmoother(
    source: Emitter<Float>,
    /**
     * Milliseconds
     */
    private val interStatesAnimationTimeMilliseconds: Double = interStatesAnimatingTime.milliseconds.toDouble(),
) : AlwaysEmitter<Float>() {

    constructor(
        source: Emitter<Float>,
        interStatesAnimationTime: Time = interStatesAnimatingTime,
    ) : this(
        source = source,
        interStatesAnimationTimeMilliseconds = interStatesAnimationTime.milliseconds.toDouble(),
    )

    /**
     * Start point of the current animation, or null when none is running, in which case value is
     * just target.
     */
    private var lastTarget: Float? = null

    private var target: Float = 0f

    private var targetTimestamp: Time = Time.zero

    private val isObserving = ManualEmitter(false)

    private var isAnimationsAvailable = false

    private val animator = AnimationTicker()

    override val value: Float
        get() = calcValue()

    init {
        source.useWhen(isObserving).observe { newTarget ->
            if (target == newTarget) {
                return@observe
            }
            // Read before target is overwritten, so a change arriving mid-animation starts from
            // the value currently shown rather than from the old target.
            lastTarget = value
            target = newTarget
            targetTimestamp = Time.now()
            if (isAnimationsAvailable) {
                animator.start()
            } else {
                onChanged()
            }
        }
        animator.observe {
            onChanged()
        }
    }

    private fun stop() {
        animator.stop()
        lastTarget = null
    }

    private fun calcValue(): Float {

        val from = lastTarget ?: run {
            // Reading value has side effects: once the target is reached, the ticker is stopped
            // and the animation is cleared.
            stop()
            return target
        }

        val duration = calcDuration(from)
        if (duration <= Time.zero) {
            stop()
            return target
        }

        val time = Time.now() - targetTimestamp
        // Example: from 0.2 to 0.7 with 300 ms per unit gives 150 ms, and 75 ms after the change
        // gives 0.5.
        val percentage = (time / duration).toFloat()
        if (percentage >= 1) {
            stop()
            return target
        }

        return percentage.asPercentageInter(from, target)
    }

    private fun calcDuration(
        lastTarget: Float,
    ): Time {
        // Without observers, a zero duration makes calcValue return target immediately.
        if (!isAnimationsAvailable) {
            return Time.zero
        }
        // Duration scales with the jump size, so small changes finish sooner than large ones.
        val delta = abs(target - lastTarget)
        return (delta * interStatesAnimationTimeMilliseconds).asMilliseconds
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        isObserving.value = true
        isAnimationsAvailable = true
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        // Animations are disabled before stop, so later source changes call onChanged directly
        // instead of restarting the ticker.
        isAnimationsAvailable = false
        isObserving.value = false
        stop()
    }

    companion object {
        val interStatesAnimatingTime = Time.animation.default
    }
}
